/*
 * Shows log lines in a ListView, one platform text row per entry, binding itself to the list it is
 * given.
 */
package com.torrovex.mi.log;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class LogAdapter extends ArrayAdapter<String>
{
    /**
     * ArrayAdapter keeps this same list, so add() on any instance appends here, and clearing it
     * empties the data of every adapter.
     */
    public static final List<String> entries = new ArrayList<>();

    public LogAdapter(Context paramContext, ListView paramListView)
    {
        super(paramContext, android.R.layout.simple_list_item_1, entries);
        paramListView.setAdapter(this);
    }
}

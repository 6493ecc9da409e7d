/*
 * Toolbar subclass that adds nothing and offers only the context constructor.
 */
package com.torrovex.mi.widget;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class AppToolbar extends Toolbar
{
    public AppToolbar(Context paramContext)
    {
        super(paramContext);
    }
}

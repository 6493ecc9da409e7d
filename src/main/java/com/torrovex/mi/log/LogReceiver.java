/*
 * Appends each received message to its adapter; setAdapter must run before receive because the
 * field starts null.
 */
package com.torrovex.mi.log;

public class LogReceiver
{
    private LogAdapter adapter;

    public void setAdapter(LogAdapter paramLogAdapter)
    {
        this.adapter = paramLogAdapter;
    }

    void receive(String paramString)
    {
        this.adapter.add(paramString);
    }
}

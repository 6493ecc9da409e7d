/*
 * Forwards each message to one receiver, which must be set before broadcast is called because the
 * field starts null.
 */
package com.torrovex.mi.log;

public class LogBroadcaster
{
    private LogReceiver receiver;

    public void setReceiver(LogReceiver paramLogReceiver)
    {
        this.receiver = paramLogReceiver;
    }

    void broadcast(String paramString)
    {
        this.receiver.receive(paramString);
    }
}

/*
 * Sends each message to logcat under the caller's tag, then to every registered broadcaster in the
 * order they were added. The broadcaster list is static, so a registration lasts until it is
 * removed.
 */
package com.torrovex.mi.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppLogger
{
    private static final List<LogBroadcaster> broadcasters = new ArrayList<>();

    public static void addBroadcaster(LogBroadcaster paramLogBroadcaster)
    {
        broadcasters.add(paramLogBroadcaster);
    }

    public static void removeBroadcaster(LogBroadcaster paramLogBroadcaster)
    {
        // LogBroadcaster does not override equals, so this matches by identity and removes only
        // the first entry if one was added twice.
        broadcasters.remove(paramLogBroadcaster);
    }

    public static void log(String paramTag, String paramString)
    {
        Log.i(paramTag, paramString);
        for (LogBroadcaster localLogBroadcaster : broadcasters)
        {
            // Broadcasters get only the message text; the tag goes to logcat alone.
            localLogBroadcaster.broadcast(paramString);
        }
    }
}

/*
 * Supplies the app version as a fixed literal, not read at runtime.
 */
package com.torrovex.mi.info;

public class AppInfo
{
    /** The manifest's versionName. */
    public static String getVersion()
    {
        return "1.0";
    }
}

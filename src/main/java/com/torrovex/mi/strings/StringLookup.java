/*
 * Stand-in for the app's StringLookup, which turns a long key into one of the app's hidden
 * strings. It decodes nothing: it hands the key back as its digits.
 */
package com.torrovex.mi.strings;

public class StringLookup
{
    /**
     * The same key always gives the same string, e.g. -5 gives "-5".
     */
    public static String lookup(long paramLong)
    {
        return String.valueOf(paramLong);
    }
}

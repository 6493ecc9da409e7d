/*
 * Holds one static HTML log string, empty at start and shared app-wide.
 */
package torrovex.hh.dev.miapp;

public class MainActivity
{
    public static String logHtml = "";
}

/*
 * Robolectric tests for the log screen and the error screen. Most tests call start(), which
 * empties the shared LogAdapter list and builds LogActivity through setup, which creates, starts
 * and resumes it. They then read the rows back with lines(), and stop() tears the activity down
 * after each test. Lines reach the list through AppLogger and through LogFragment.addLog, so the
 * tests cover the path from logger to adapter as well as what the screen shows.
 */
package torrovex.hh.dev.miapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import aplicativo.play.net01.R;

import com.torrovex.mi.log.AppLogger;
import com.torrovex.mi.log.LogAdapter;
import com.torrovex.mi.strings.StringLookup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import torrovex.hh.dev.miapp.logger.fragment.LogFragment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    private ActivityController<LogActivity> controller;

    private ListView start()
    {
        // entries is static and outlives any single activity, so it is cleared before each build;
        // otherwise rows from an earlier activity could still show.
        LogAdapter.entries.clear();
        controller = Robolectric.buildActivity(LogActivity.class).setup();
        return controller.get().findViewById(R.id.logView);
    }

    private static List<String> lines(ListView list)
    {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
        {
            // Items are the adapter's strings, so this cast matches LogAdapter's element type.
            result.add((String) list.getItemAtPosition(i));
        }
        return result;
    }

    @After
    public void stop()
    {
        // JUnit makes a new instance for each test, and tests that never call start() leave
        // controller null.
        if (controller != null)
        {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void logScreenShowsToolbarAndList()
    {
        start();
        LogActivity activity = controller.get();
        ActionBar bar = activity.getSupportActionBar();
        // Reaches the toolbar by position, as the first child of the view whose id is 1.
        Toolbar toolbar = (Toolbar) ((ViewGroup) activity.findViewById(1)).getChildAt(0);
        assertEquals("Tk@Network Logs", bar.getTitle());
        // Masks the options so that only the up-arrow flag is checked.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(R.style.ThemeOverlay_AppCompat_Light, toolbar.getPopupTheme());
        assertTrue(activity.findViewById(R.id.clearLogs).isShown());
    }

    @Test
    public void loggedLinesAppearNewestLast()
    {
        ListView list = start();
        AppLogger.log("t", "first");
        LogFragment.addLog("second");
        // Both entry points write to the same list in call order, so the newest line is last.
        assertEquals(List.of("first", "second"), lines(list));
    }

    @Test
    public void lineLoggedAfterStopAndStartShowsOnce()
    {
        ListView list = start();
        // After a full stop and restart cycle, one expected row shows the line is added once, not
        // once for each start.
        controller.pause().stop().restart().start().resume();
        AppLogger.log("t", "again");
        assertEquals(List.of("again"), lines(list));
    }

    @Test
    public void clearEmptiesListThenWritesDeviceAndVersion() throws Exception
    {
        ListView list = start();
        LogFragment.addLog("old");
        controller.get().findViewById(R.id.clearLogs).performClick();
        // The expected version comes from the package manager, so it follows the manifest and not
        // a literal.
        String version = controller.get().getPackageManager().getPackageInfo(controller.get().getPackageName(), 0).versionName;
        // The click removes "old" and leaves exactly three rows: device, version, then the cleared
        // notice.
        assertEquals(List.of("Rodando em " + Build.BRAND + " " + Build.MODEL + " (" + Build.PRODUCT + ") " + Build.MANUFACTURER + ", Android API " + Build.VERSION.SDK_INT,
                "Applicação versão: " + version, "Log Limpo"), lines(list));
    }

    @Test
    public void longPressCopiesEntry()
    {
        ListView list = start();
        LogFragment.addLog("copy me");
        // Calls the listener directly at position 0 with a null view, so the handler must work
        // from the position alone.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ClipData clip = ((ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("CDCEVPN-log", clip.getDescription().getLabel());
        assertEquals("copy me", clip.getItemAt(0).getText());
    }

    @Test
    public void addLogAppendsToLogHtml()
    {
        // logHtml is static and never reset, so the expected value builds on whatever was there
        // before.
        String before = MainActivity.logHtml;
        LogFragment.addLog("html line");
        // Each entry gets an HTML break prefix: starting from "", the result is "<br>html line".
        assertEquals(before + "<br>html line", MainActivity.logHtml);
    }

    @Test
    public void errorScreenShowsExtra()
    {
        // The key and the expected title both come from StringLookup instead of literals, so they
        // follow it.
        Intent intent = new Intent().putExtra(StringLookup.lookup(-42597349789009L), "boom");
        ExceptionActivity activity = Robolectric.buildActivity(ExceptionActivity.class, intent).setup().get();
        assertEquals(StringLookup.lookup(-42537220246865L), activity.getSupportActionBar().getTitle());
        assertEquals("boom", errorText(activity));
    }

    @Test
    public void errorScreenWithoutExtraShowsEmptyText()
    {
        ExceptionActivity activity = Robolectric.buildActivity(ExceptionActivity.class, new Intent()).setup().get();
        // With no extra, the text is empty, not null or a placeholder.
        assertEquals("", errorText(activity));
    }

    private static String errorText(ExceptionActivity activity)
    {
        // Walks the content view by position: root layout, then its second child, whose first
        // child holds the text.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) ((ViewGroup) layout.getChildAt(1)).getChildAt(0)).getText().toString();
    }
}

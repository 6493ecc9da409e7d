/*
 * Shows app log entries in a list and lets the user copy or clear them. onCreateView builds the
 * list and stores a new LogAdapter in a static field. onStart then registers a fresh
 * LogBroadcaster with AppLogger and wires a LogReceiver to that adapter, and onStop unregisters
 * it, so the view must exist before the fragment starts. addLog both sends a line through
 * AppLogger and appends it to MainActivity.logHtml.
 */
package torrovex.hh.dev.miapp.logger.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import aplicativo.play.net01.R;

import torrovex.hh.dev.miapp.MainActivity;

import com.torrovex.mi.log.AppLogger;
import com.torrovex.mi.log.LogAdapter;
import com.torrovex.mi.log.LogBroadcaster;
import com.torrovex.mi.log.LogReceiver;
import com.torrovex.mi.info.AppInfo;

public class LogFragment extends Fragment
{

    /**
     * Static, so each onCreateView replaces the adapter returned by getLogAdapter and handed to
     * the receiver in onStart.
     */
    private static LogAdapter logAdapter;
    private LogBroadcaster logBroadcaster;
    private ListView logListView;
    private View rootView;

    public static LogAdapter getLogAdapter()
    {
        return logAdapter;
    }

    @SuppressLint("WrongConstant")
    public static void copyToClipboard(Context paramContext, String paramString)
    {
        Object clipboardService = paramContext.getSystemService("clipboard");
        // On Honeycomb and later the content ClipboardManager takes a labelled ClipData; older
        // releases only offer the text clipboard class, so the same service object is cast to
        // whichever applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            ClipboardManager localClipboardManager = (ClipboardManager) clipboardService;
            ClipData localClipData = ClipData.newPlainText("CDCEVPN-log", paramString);
            localClipboardManager.setPrimaryClip(localClipData);
        }
        else
        {
            ((android.text.ClipboardManager) clipboardService).setText(paramString);
        }
    }

    public static void addLog(String paramString)
    {
        AppLogger.log("Torrovex", paramString);
        // Entries are joined with an HTML line break, so logHtml grows with every call, starting
        // from whatever MainActivity already held.
        MainActivity.logHtml = MainActivity.logHtml + "<br>" + paramString;
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        this.rootView = paramLayoutInflater.inflate(R.layout.fragment_log, paramViewGroup, false);
        this.logListView = this.rootView.findViewById(R.id.logView);
        logAdapter = new LogAdapter(getActivity(), this.logListView);
        this.logListView.setClickable(true);
        this.logListView.setFocusable(true);
        this.logListView.setStackFromBottom(false);
        // Always-scroll transcript mode scrolls to the newest entry as items are added.
        this.logListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        logListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
            {
                // Returning true consumes the long press so no normal item click follows it.
                LogFragment.copyToClipboard(LogFragment.this.getActivity(), paramAdapterView.getItemAtPosition(paramInt).toString());
                return true;
            }
        });
        this.rootView.findViewById(R.id.clearLogs).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {
                // Clearing the adapter's shared entries list removes every shown line; the three
                // addLog calls then write the device, the app version and a cleared notice back
                // through AppLogger.
                LogAdapter.entries.clear();
                LogFragment.addLog("Rodando em " + Build.BRAND + " " + Build.MODEL + " (" + Build.PRODUCT + ") " + Build.MANUFACTURER + ", Android API " + Build.VERSION.SDK);
                LogFragment.addLog("Applicação versão: " + AppInfo.getVersion());
                LogFragment.addLog("Log Limpo");
            }
        });
        return this.rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Every start adds a broadcaster to AppLogger; onStop takes it off again, so only one is
     * registered at a time.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        LogBroadcaster localLogBroadcaster = new LogBroadcaster();
        this.logBroadcaster = localLogBroadcaster;
        AppLogger.addBroadcaster(localLogBroadcaster);
        LogReceiver localLogReceiver = new LogReceiver();
        localLogBroadcaster.setReceiver(localLogReceiver);
        // The receiver gets the adapter created in onCreateView, which runs before onStart in the
        // fragment lifecycle.
        localLogReceiver.setAdapter(getLogAdapter());
    }

    @Override
    public void onStop()
    {
        super.onStop();
        AppLogger.removeBroadcaster(this.logBroadcaster);
    }
}

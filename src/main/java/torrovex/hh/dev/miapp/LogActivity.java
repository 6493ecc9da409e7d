/*
 * Opens a log screen: onCreate builds a vertical layout with a styled toolbar and a frame layout,
 * sets it as the content view and the support action bar, then commits a transaction that places
 * LogFragment in the view with the id set here. The platform fragment manager is used because
 * LogFragment extends android.app.Fragment, not the support library class.
 */
package torrovex.hh.dev.miapp;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import aplicativo.play.net01.R;

import torrovex.hh.dev.miapp.logger.fragment.LogFragment;

import com.torrovex.mi.widget.AppToolbar;

public class LogActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout localLinearLayout = new LinearLayout(this);
        localLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // This fixed id is what the transaction below passes to replace as the container for the
        // fragment.
        localLinearLayout.setId(1);
        localLinearLayout.setLayoutParams(localLayoutParams);
        AppToolbar localToolbar = new AppToolbar(this);
        localToolbar.setSubtitleTextColor(Color.WHITE);
        localToolbar.setTitle("Tk@Network Logs");
        localToolbar.setTitleTextColor(Color.parseColor(getString(R.color.black)));
        localToolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
        localToolbar.setBackgroundColor(Color.parseColor(getString(R.color.colorPrimary)));
        localLinearLayout.addView(localToolbar);
        localLinearLayout.addView(new FrameLayout(this));
        setContentView(localLinearLayout);
        setSupportActionBar(localToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before; this shows the up arrow in the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentTransaction localFragmentTransaction = getFragmentManager().beginTransaction();
        localFragmentTransaction.replace(localLinearLayout.getId(), new LogFragment());
        localFragmentTransaction.commit();
    }
}

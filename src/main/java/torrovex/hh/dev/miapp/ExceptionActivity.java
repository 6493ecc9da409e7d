/*
 * Shows a text passed in the launching intent on a plain screen: a vertical layout holds a toolbar
 * and a scrollable text view, and onCreate builds all of it in code with no layout file. The
 * toolbar title and the key of the intent extra both come from StringLookup.
 */
package torrovex.hh.dev.miapp;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import aplicativo.play.net01.R;

import com.torrovex.mi.strings.StringLookup;
import com.torrovex.mi.widget.AppToolbar;

public class ExceptionActivity extends AppCompatActivity
{

    private AppToolbar toolbar;

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        // Wrap-content in both directions, centred.
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.gravity = Gravity.CENTER;
        LinearLayout localLinearLayout = new LinearLayout(this);
        localLinearLayout.setOrientation(LinearLayout.VERTICAL);
        localLinearLayout.setLayoutParams(localLayoutParams);
        // The color resource is read as a string and converted by Color.parseColor, which is why
        // onCreate carries the ResourceType lint suppression.
        localLinearLayout.setBackgroundColor(Color.parseColor(getString(R.color.white)));
        setContentView(localLinearLayout);
        this.toolbar = new AppToolbar(this);
        toolbar.setTitle(StringLookup.lookup(-42537220246865L));
        // Registering the toolbar as the support action bar lets the activity's title and menu go
        // through it.
        setSupportActionBar(this.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(getString(R.color.white)));
        ScrollView localScrollView = new ScrollView(this);
        TextView localTextView = new TextView(this);
        // Putting the text view inside a ScrollView lets text longer than the screen be scrolled.
        localScrollView.addView(localTextView);
        localLinearLayout.addView(toolbar);
        localLinearLayout.addView(localScrollView);
        // getStringExtra returns null when the extra is absent, and TextView shows null as empty
        // text.
        localTextView.setText(getIntent().getStringExtra(StringLookup.lookup(-42597349789009L)));
    }
}

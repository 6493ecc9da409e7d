/*
 * The activity class comes from the launch intent's component name through reflection, so the test
 * follows whatever the manifest marks as the launcher. It asserts nothing and passes unless a step
 * throws. That happens if there is no launch intent, if the activity is not an AppCompatActivity,
 * or if it has no log list view.
 */
package torrovex.hh.dev.miapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import aplicativo.play.net01.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher activity as a device would and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity; setup then
        // creates, starts and resumes it.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.logView);
        System.out.println("Log lines: " + list.getCount());
        // Prints the count first, then each row in adapter order.
        for (int i = 0; i < list.getCount(); i++)
        {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}

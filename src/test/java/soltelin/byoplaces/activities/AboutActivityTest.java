/*
 * Starts AboutActivity and checks the custom action bar title and the version line. It then clicks
 * the info button and checks that the newest dialog's message is the about text and the licenses
 * text, joined by a blank line.
 */
package soltelin.byoplaces.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import soltelin.byoplaces.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndInfoDialogWithAboutAndLicenses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About The App", ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        assertEquals("version 1 build 1.0.a", ((TextView) activity.findViewById(R.id.tv_app_ver)).getText());

        activity.findViewById(R.id.abtBtn).performClick();
        // getLatestDialog sees the dialog only because the click shows it at once, on the main
        // thread.
        Dialog info = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of a standard alert dialog.
        assertEquals(activity.getString(R.string.about_text) + "\n\n" + activity.getString(R.string.licenses_text),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
    }
}

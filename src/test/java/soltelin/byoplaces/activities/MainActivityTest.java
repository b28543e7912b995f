/*
 * Checks MainActivity's start-up: it copies the database, counts and reports launches, shows the
 * rating dialog, and shows three cards that each open a screen. Each start() builds a fresh
 * activity in the same test application, so the database file and the launch counter carry over
 * between starts within one test. Robolectric resets both between tests. Launch reports are
 * checked through Robolectric's captured log, where the FirebaseAnalytics stub writes them.
 */
package soltelin.byoplaces.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import soltelin.byoplaces.R;
import soltelin.byoplaces.database.PlaceDao;
import soltelin.byoplaces.preferences.LaunchCounter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Compares the whole message exactly, so "LAUNCH_COUNT=1" does not match a logged
     * "LAUNCH_COUNT=12".
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }

    @Test
    public void firstStartCopiesDatabaseCountsLaunchAndShowsCards() {
        MainActivity activity = start();

        assertTrue(activity.getDatabasePath("bulawayo.db").exists());
        assertTrue(logged("FirebaseAnalytics", "setUserProperty LAUNCH_COUNT=1"));
        assertEquals("Places Guide", ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        RecyclerView cards = activity.findViewById(R.id.recyclerview);
        // Only three cards are laid out, so child index i is also adapter position i here.
        assertEquals(3, cards.getChildCount());
        String[] labels = {"Places", "Favorites", "About Us"};
        for (int i = 0; i < 3; i++) {
            View card = cards.getChildAt(i);
            assertEquals(labels[i], ((TextView) card.findViewById(R.id.title)).getText());
            assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.image)).getDrawable()).getBitmap());
        }
    }

    @Test
    public void laterStartAddsOneToCountAndKeepsFavorites() {
        LaunchCounter counter = new LaunchCounter(RuntimeEnvironment.getApplication());
        // The counter is read before any start, so a fresh test application counts as a first
        // launch.
        assertTrue(counter.isFirstLaunch());
        // The favorite goes into the copied database after the first start. The second start finds
        // the file present and skips the copy, which is why the favorite is still there
        // afterwards.
        new PlaceDao(start()).addFavorite(2);
        start();
        assertFalse(counter.isFirstLaunch());
        assertEquals(2, counter.getLaunchCount());
        assertTrue(logged("FirebaseAnalytics", "setUserProperty LAUNCH_COUNT=2"));
        assertTrue(new PlaceDao(RuntimeEnvironment.getApplication()).isFavorite(2));
    }

    @Test
    public void lowRatingOpensFeedbackFormAndHighRatingOpensStoreLink() {
        MainActivity activity = start();
        // The rating dialog is the most recent dialog after a start, even on the very first
        // launch.
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A rating of 2 opens the feedback form rather than a link. Submitting it only logs the
        // text under the "Places Guide" tag and starts no activity.
        dialog.getRatingBarView().setRating(2);
        EditText feedback = dialog.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.setText("Needs more places");
        dialog.getFormSumbitTextView().performClick();
        assertTrue(logged("Places Guide", "Feedback:Needs more places"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh start gives a fresh dialog, because the first one has moved on to its feedback
        // form. A rating of 3 goes straight to the store's market link for this package, so 3 is
        // the lowest rating that counts as high.
        activity = start();
        ((RatingDialog) ShadowDialog.getLatestDialog()).getRatingBarView().setRating(3);
        assertEquals("market://details?id=soltelin.byoplaces",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity activity = start();
        RecyclerView cards = activity.findViewById(R.id.recyclerview);
        Class<?>[] screens = {PlacesActivity.class, FavoritesActivity.class, AboutActivity.class};
        for (int i = 0; i < 3; i++) {
            cards.getChildAt(i).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void labelMatchingPrefersPlacesAndIgnoresUnknownLabels() {
        MainActivity activity = start();
        // The label holds both "Favorites" and "Places", and Places is opened. So the Places match
        // is tried first, and a label matching nothing starts no activity at all.
        activity.onItemClicked("Favorites Places");
        assertEquals(PlacesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onItemClicked("Settings");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

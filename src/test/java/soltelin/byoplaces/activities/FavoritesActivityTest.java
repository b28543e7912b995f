/*
 * Seeds two favorites through PlaceDao in the shared test application, then opens the favorites
 * screen. It checks the row order, a name search, and that the heart in a place's dialog finishes
 * the screen and starts it again with a list that no longer holds that place.
 */
package soltelin.byoplaces.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import soltelin.byoplaces.R;
import soltelin.byoplaces.database.PlaceDao;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @Test
    public void listsFavoritesInRowOrderSearchesAndHeartRestartsWithNewList() {
        PlaceDao dao = new PlaceDao(RuntimeEnvironment.getApplication());
        // Id 3 is added before id 1, and the expected list puts Riverside Lodge before Main Street
        // Cafe. So the screen keeps the order the rows were added, not the order of ids.
        dao.addFavorite(3);
        dao.addFavorite(1);
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList("Riverside Lodge", "Main Street Cafe"), PlacesActivityTest.titles(cards));

        // Running only the filtering step leaves both cards counted. The list changes only once
        // the results are published, which happens when the search text is set.
        assertEquals(2, PlacesActivityTest.countAfterFilteringOnly(cards, "LODGE"));
        ((EditText) activity.findViewById(R.id.edSearch)).setText("LODGE");
        assertEquals(Collections.singletonList("Riverside Lodge"), PlacesActivityTest.titles(cards));

        // After the search, child 0 is Riverside Lodge, so the heart removes that place from
        // favorites.
        cards.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_fav).performClick();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), restart.getComponent().getClassName());
        // Robolectric records a started activity but does not launch it, so the recorded restart
        // intent is built by hand here to see the new list.
        activity = Robolectric.buildActivity(FavoritesActivity.class, restart).setup().get();
        assertEquals(Collections.singletonList("Main Street Cafe"),
                PlacesActivityTest.titles(activity.findViewById(R.id.recyclerview)));
    }
}

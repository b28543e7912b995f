/*
 * Tests the places screen: the card list with its ratings, name search, the detail dialog, and the
 * heart that adds or removes a favorite. The titles and countAfterFilteringOnly helpers are shared
 * with FavoritesActivityTest, which is why they are static and package-visible.
 */
package soltelin.byoplaces.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import soltelin.byoplaces.R;
import soltelin.byoplaces.database.PlaceDao;

/**
 * A RecyclerView creates child views only for rows that fit on screen. A 1000dp-tall screen lets
 * all five cards be laid out, so child counts and child indexes here match the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PlacesActivityTest {

    /**
     * The places in the order the screen lists them. Position 2, Riverside Lodge, is the place
     * with id 3 in the heart test.
     */
    private static final List<String> ALL = Arrays.asList("Main Street Cafe", "Central Park Hotel",
            "Riverside Lodge", "Hillside Museum", "Corner Bakery Cafe");

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own freshly
     * started activity and card list.
     */
    private final PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
    private final RecyclerView cards = activity.findViewById(R.id.recyclerview);

    /** The card titles on screen, once the main thread has laid out the cards. */
    static List<String> titles(RecyclerView cards) {
        // Running the main looper's pending tasks first lets published filter results and the
        // layout they cause reach the child views.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            titles.add(((TextView) cards.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Does the filter thread's part of a search alone (Robolectric runs the whole filter on the main
     * thread): the shown cards must not change before the results are published.
     */
    static int countAfterFilteringOnly(RecyclerView cards, String query) {
        // performFiltering is protected, so it is called by reflection, with its CharSequence
        // parameter type named for the lookup. publishResults is never called, so the item count
        // shows whether the filter step alone changed the list the adapter shows.
        ReflectionHelpers.callInstanceMethod(((Filterable) cards.getAdapter()).getFilter(),
                "performFiltering", ReflectionHelpers.ClassParameter.from(CharSequence.class, query));
        return cards.getAdapter().getItemCount();
    }

    private Dialog open(int position) {
        // The position is a child index, so it picks the right place only while the list is
        // unfiltered and shows every card.
        cards.getChildAt(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryPlaceWithItsRating() {
        assertEquals(ALL, titles(cards));
        assertEquals("4.5", ((TextView) cards.getChildAt(0).findViewById(R.id.rating)).getText());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndClearingShowsAll() {
        EditText search = activity.findViewById(R.id.edSearch);
        assertEquals(ALL.size(), countAfterFilteringOnly(cards, "CAFE"));
        search.setText("CAFE");
        assertEquals(Arrays.asList("Main Street Cafe", "Corner Bakery Cafe"), titles(cards));
        search.setText("");
        assertEquals(ALL, titles(cards));
    }

    @Test
    public void dialogShowsDetailsInOrderAndCloses() {
        Dialog dialog = open(1);
        assertEquals("Central Park Hotel", text(dialog, R.id.place));
        assertEquals("4.0", text(dialog, R.id.rating));
        assertEquals("3 Park Road", text(dialog, R.id.address));
        // The contact view lists two phone numbers and then the email, one per line.
        assertEquals("000-0002\n000-0102\nhotel@example.com", text(dialog, R.id.contact));
        dialog.findViewById(R.id.btn_1btn_footer).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void heartAddsAndRemovesFavorite() {
        Dialog dialog = open(2);
        dialog.findViewById(R.id.btn_fav).performClick();
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        // The heart click also closes the dialog, so the card is opened again to see the heart's
        // new state.
        assertFalse(dialog.isShowing());

        dialog = open(2);
        ImageButton heart = dialog.findViewById(R.id.btn_fav);
        // The drawable's source resource shows the heart drawn as a favorite.
        assertEquals(R.drawable.fav_on, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
        // Position 2 is stored as id 3, so after removal the database holds no favorite row for
        // that id.
        assertFalse(new PlaceDao(activity).isFavorite(3));
    }
}

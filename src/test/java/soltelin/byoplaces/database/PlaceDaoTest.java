/*
 * Checks PlaceDao on the test application's database: an unknown id gives an empty Place rather
 * than null, and removing a favorite deletes every row for that id. Each test gets a new
 * application, so no favorites exist when a test starts.
 */
package soltelin.byoplaces.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soltelin.byoplaces.model.Place;

@RunWith(RobolectricTestRunner.class)
public class PlaceDaoTest {

    private final PlaceDao dao = new PlaceDao(RuntimeEnvironment.getApplication());

    @Test
    public void unknownIdGivesEmptyPlace() {
        // Id 99 finds no row, and the Place comes back with default values: id 0 and null text
        // fields.
        Place place = dao.getPlace(99);
        assertEquals(0, place.getId());
        assertNull(place.getFacility());
        assertNull(place.getEmail());
    }

    @Test
    public void removeFavoriteRemovesEveryRowOfThatId() {
        assertFalse(dao.isFavorite(2));
        dao.addFavorite(2);
        // Adding id 2 twice stores two rows. Removing id 2 clears both, which leaves only id 4 in
        // the list.
        dao.addFavorite(2);
        dao.addFavorite(4);
        assertTrue(dao.isFavorite(2));
        dao.removeFavorite(2);
        assertFalse(dao.isFavorite(2));
        assertEquals(1, dao.getFavorites().size());
        assertEquals(4, dao.getFavorites().get(0).getId());
    }
}

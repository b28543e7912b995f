package soltelin.byoplaces.database;

import soltelin.byoplaces.model.Place;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the bulawayo and favorites tables. Each instance opens its own database handle through
 * DatabaseManager.
 */
public class PlaceDao extends DatabaseManager {
    public PlaceDao(Context context) {
        super(context);
    }

    /**
     * Get Place from its ID in the Bulawayo DB
     * @param id place ID
     * @return a {@link Place} object
     */
    public Place getPlace(int id){
        // An unmatched id leaves the returned Place with id 0 and null fields.
        String query = "SELECT * FROM bulawayo WHERE id=" + id;
        Cursor cursor = getDatabase().rawQuery(query,null);
        Place place = new Place();
        if (cursor.moveToFirst()){
            // The same Place is overwritten on each row, so if several rows match, the last one
            // wins.
            do {

                place.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                place.setFacility(cursor.getString(cursor.getColumnIndexOrThrow("FACILITY")));
                place.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("ADDRESS")));
                place.setContacts(cursor.getString(cursor.getColumnIndexOrThrow("CONTACTS")));
                place.setContacts2(cursor.getString(cursor.getColumnIndexOrThrow("CONTACTS2")));
                place.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL")));
                place.setRating(cursor.getString(cursor.getColumnIndexOrThrow("RATING")));

            } while (cursor.moveToNext());
        }

        cursor.close();

        return place;
    }

    /**
     * Get places list
     * @return a list of places as places
     */
    public List<Place> getAllPlaces(){

        List<Place> places = new ArrayList<Place>();
        String query = "SELECT * FROM bulawayo";
        Cursor cursor = getDatabase().rawQuery(query,null);

        // An empty table yields an empty list.
        if (cursor.moveToFirst()){
            do {
                Place place = new Place();

                place.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                place.setFacility(cursor.getString(cursor.getColumnIndexOrThrow("FACILITY")));
                place.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("ADDRESS")));
                place.setContacts(cursor.getString(cursor.getColumnIndexOrThrow("CONTACTS")));
                place.setContacts2(cursor.getString(cursor.getColumnIndexOrThrow("CONTACTS2")));
                place.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL")));
                place.setRating(cursor.getString(cursor.getColumnIndexOrThrow("RATING")));

                places.add(place);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return places;
    }

    /**
     * Check if place is a favorite
     * @param id place ID
     * @return true ,if place is saved as a favorite
     */
    public boolean isFavorite(int id){
        String query = "SELECT * FROM favorites WHERE fav_id=" + id;
        Cursor cursor = getDatabase().rawQuery(query,null);
        boolean isFav = false;
        // A favorites row counts only if the place it points to has a non-empty facility name.
        if (cursor.moveToFirst()){
            do {
                // Each match runs getPlace, which issues a second query on the same database.
                Place place = getPlace(cursor.getInt(cursor.getColumnIndexOrThrow("fav_id")));
                if (!place.getFacility().isEmpty()){
                    isFav = true;
                    // The first valid match is enough.
                    break;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return isFav;
    }

    /**
     * Get a list of all favorite places
     * @return a list of favorite places, or empty if none is set
     */
    public List<Place> getFavorites(){

        List<Place> places = new ArrayList<Place>();
        String query = "SELECT * FROM favorites";
        Cursor cursor = getDatabase().rawQuery(query,null);

        if (cursor.moveToFirst()){
            do {
                // Results follow favorites row order. A fav_id with no matching place still adds a
                // Place with null fields.
                Place place = getPlace(cursor.getInt(cursor.getColumnIndexOrThrow("fav_id")));
                places.add(place);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return places;
    }

    /**
     * Save place as a favorite
     * @param id place ID
     */
    public void addFavorite(int id){
        ContentValues values = new ContentValues();
        values.put("fav_id",id);
        // Duplicates are not checked here; whether a repeat insert adds a row depends on the table
        // schema.
        getDatabase().insert("favorites",null,values);
    }

    /**
     * Remove place from favorites
     * @param id place ID
     */
    public void removeFavorite(int id){
        String where = "fav_id=" + id;
        // Deletes every row with this id, so duplicates go together; no match deletes nothing.
        getDatabase().delete("favorites",where,null);
    }
}

/*
 * Opens the bundled database through the helper and keeps one handle, which subclasses such as
 * PlaceDao use for all queries and writes.
 */
package soltelin.byoplaces.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

    private SQLiteDatabase db;
    private static BulawayoDbHelper helper;

    public DatabaseManager(Context context) {
        // The helper field is static, so every new instance, including each new PlaceDao, replaces
        // it.
        helper = new BulawayoDbHelper(context);
        helper.getWritableDatabase();
        // Once getWritableDatabase has opened the database, getReadableDatabase normally returns
        // that same writable connection. That is why inserts and deletes through getDatabase work.
        db = helper.getReadableDatabase();
    }

    public SQLiteDatabase getDatabase(){
        return db;
    }
}

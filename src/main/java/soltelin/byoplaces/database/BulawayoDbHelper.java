/*
 * Opens bulawayo.db, a database that ships among the app assets, and reports schema version 1.
 */
package soltelin.byoplaces.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class BulawayoDbHelper extends SQLiteAssetHelper {

    static final String DATABASE_NAME = "bulawayo.db";

    public BulawayoDbHelper(Context context){
        super(context,DATABASE_NAME,null,1);
        setForcedUpgrade(0);
    }

}

package soltelin.byoplaces.database;

import android.content.Context;

import com.b.a.a;

/**
 * Opens bulawayo.db at schema version 1 with the default cursor factory.
 */
public class BulawayoDbHelper extends a {

    static final String DATABASE_NAME = "bulawayo.db";

    public BulawayoDbHelper(Context context){
        super(context,DATABASE_NAME,null,1);
        a(0);
    }

}

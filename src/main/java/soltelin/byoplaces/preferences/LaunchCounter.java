package soltelin.byoplaces.preferences;

import soltelin.byoplaces.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Keeps the app launch count under launch_count in the share_pref preferences.
 */
public class LaunchCounter {

    private SharedPreferences preferences;
    private Context context;

    private FirebaseAnalytics analytics;

    public LaunchCounter(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("share_pref",Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Get number of times the app has been launched
     * @return number of times app has been launched
     */
    public int getLaunchCount(){
        // A missing key reads as 0, so a fresh install counts as a first launch.
        int count = preferences.getInt("launch_count",0);
        return count;
    }

    /**
     * Override the app launch count
     * @param count the number of times the app has been launched
     */
    public void setLaunchCount(int count){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("launch_count", count);
        // apply writes to disk asynchronously, but reads that follow see the new value at once.
        editor.apply();

        Log.d(context.getString(R.string.app_name),"Launch Count : " + Integer.toString(count));
    }

    /**
     * Check whether this is the app's first time launch
     * @return true if app is launching for the first time
     */
    public boolean isFirstLaunch(){
        // A zero or negative count both count as a first launch.
        if (getLaunchCount() <= 0){
            return true;
        }else{
            return false;
        }
    }
}

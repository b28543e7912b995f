/*
 * Stand-in for Firebase Analytics, which reports to Google's servers and needs Google Play
 * services and a Firebase project: it only logs each user property it is given. No network.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // A new object comes back on every call, whereas the real getInstance returns one shared
        // instance.
        return new FirebaseAnalytics();
    }

    public void setUserProperty(String name, String value) {
        Log.i("FirebaseAnalytics", "setUserProperty " + name + "=" + value);
    }
}

/*
 * Stand-in for the ad service's MobileAds (an ad service is not rebuilt here): it only logs the
 * app id it is given. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "initialize " + applicationId);
    }
}

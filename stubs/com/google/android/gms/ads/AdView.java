/*
 * Stand-in for the ad service's banner view (an ad service is not rebuilt here): an empty view that
 * a layout can hold; loadAd only logs the request. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        // The layout attributes are passed on but never read here, whereas the real AdView takes
        // its ad size and ad unit from them.
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd " + request);
    }
}

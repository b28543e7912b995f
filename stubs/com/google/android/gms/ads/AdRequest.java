/*
 * Stand-in for the ad service's AdRequest (an ad service is not rebuilt here): an empty request.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

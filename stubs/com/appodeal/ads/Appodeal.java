// Stand-in for the Appodeal ad SDK (not served here): shows no ads, logs each call.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public final class Appodeal {

    public static void setBannerViewId(int bannerViewId) {
        Log.i("Appodeal", "setBannerViewId " + bannerViewId);
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Log.i("Appodeal", "initialize " + appKey + " " + adTypes);
    }

    public static void cache(Activity activity, int adTypes) {
        Log.i("Appodeal", "cache " + adTypes);
    }

    /**
     * Returns nothing here; the real Appodeal.show returns a boolean telling whether an ad was
     * shown.
     */
    public static void show(Activity activity, int adTypes) {
        Log.i("Appodeal", "show " + adTypes);
    }
}

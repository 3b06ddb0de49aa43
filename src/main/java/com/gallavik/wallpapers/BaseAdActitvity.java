/*
 * Sets up the Appodeal SDK with the app key from resources when the activity is created, then
 * requests ads at creation, after creation, on each resume and on demand through showAd,
 * showBackAd and startAppWall.
 */
package com.gallavik.wallpapers;

import android.os.Bundle;

import com.appodeal.ads.Appodeal;
import com.talreren.ThemesCarBMWM6.R;

public class BaseAdActitvity extends BaseActivityMain {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appKey = getString(R.string.appodeil_key);

        // The banner view id is registered before initialize and before the show calls below.
        Appodeal.setBannerViewId(R.id.appodealBannerView);

        Appodeal.initialize(this, appKey, 5);

        Appodeal.cache(this, 1);

        Appodeal.show(this, 64);

        Appodeal.show(this, 4);

        Appodeal.show(this, 8);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Appodeal.show(this, 1);
    }

    @Override
    public void showBackAd() {
        Appodeal.show(this, 1);
    }

    @Override
    public void showAd() {
        Appodeal.show(this, 5);
    }

    @Override
    public void onResume() {
        super.onResume();
        Appodeal.show(this, 64);
    }

    public void startAppWall() {
        Appodeal.show(this, 1);
    }

    public void startSmartWallAd() {
        // Delegates to startAppWall, so both request the same ad type.
        startAppWall();
    }

}

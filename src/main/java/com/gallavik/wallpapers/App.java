/*
 * Loads the bundled wallpaper images from the assets folder when the application starts, starts
 * ChangesService, and keeps change settings in the default shared preferences. Each wallpaper
 * holds an asset-relative path, which setWallpaper opens and streams into WallpaperManager, and a
 * successful set records the current time as the last change time. setRandomWallpaper picks from
 * the same list with no on-screen feedback, while passing a ViewPager reports success or failure
 * in a Snackbar.
 */
package com.gallavik.wallpapers;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.multidex.MultiDexApplication;
import android.support.v4.view.ViewPager;

import com.talreren.ThemesCarBMWM6.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class App extends MultiDexApplication {

    public static final String PACKAGE_NAME = "com.gallavik.wallpaper";

    private static final String KEY_CHANGE_PERIOD_INDEX = PACKAGE_NAME
            + ".CHANGE_PERIOD_INDEX";

    private static final String KEY_LAST_CHANGE_TIME = PACKAGE_NAME
            + ".LAST_CHANGE_TIME";

    public static final String WALLPAPERS_DIR = "imagesGame";

    private final List<Wallpaper> wallpapers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        initWallpapers();

        startService(new Intent(this, ChangesService.class));
    }

    private void initWallpapers() {
        try {
            // list() returns bare file names, so each is prefixed with the directory to form the
            // path that getAssets().open expects, such as "imagesGame/a.jpg".
            String[] wallpaperNames = getAssets().list(WALLPAPERS_DIR);

            for (int i = 0; i < wallpaperNames.length; i++) {
                wallpapers.add(new Wallpaper(WALLPAPERS_DIR + "/" + wallpaperNames[i]));
            }
        } catch (IOException e) {
            // The exception is only printed, leaving the list empty.
            e.printStackTrace();
        }
    }

    public List<Wallpaper> getWallpapers() {
        // Returns the live list, not a copy.
        return wallpapers;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void setChangePeriodIndex(int changePeriodIndex) {
        getPreferences().edit().putInt(KEY_CHANGE_PERIOD_INDEX, changePeriodIndex).apply();
    }

    public int getChangePeriodIndex() {
        // Falls back to index 4 while nothing has been stored.
        return getPreferences().getInt(KEY_CHANGE_PERIOD_INDEX, 4);
    }

    public void setLastChangeTime(long lastChangeTimeMillis) {
        getPreferences().edit().putLong(KEY_LAST_CHANGE_TIME, lastChangeTimeMillis).apply();
    }

    public long getLastChangeTime() {
        // Returns 0 until a wallpaper has been set once.
        return getPreferences().getLong(KEY_LAST_CHANGE_TIME, 0);
    }

    public void setRandomWallpaper() {
        Random random = new Random(System.nanoTime());
        // nextInt needs a positive bound, so at least one wallpaper is required; with 10
        // wallpapers the index runs from 0 to 9.
        final int index = random.nextInt(getWallpapers().size());
        final Wallpaper wallpaper = getWallpapers().get(index);
        setWallpaper(wallpaper, null);
    }

    public void setWallpaper(Wallpaper wallpaper, ViewPager view) {
        final WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
            manager.setStream(getAssets().open(wallpaper.getName()));
            // Reached only after setStream returns, so a failed attempt leaves the last change
            // time unchanged.
            setLastChangeTime(System.currentTimeMillis());

            if (view != null) {
                Snackbar.make(view, R.string.new_wallpaper_set, Snackbar.LENGTH_LONG)
                        .show();
            }

        } catch (Throwable t) {

            if (view != null) {

                Snackbar.make(view, R.string.wallpaper_change_error, Snackbar.LENGTH_LONG)
                        .show();
            }
        }
    }
}

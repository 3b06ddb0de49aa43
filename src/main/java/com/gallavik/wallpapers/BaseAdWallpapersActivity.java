/*
 * Full-screen activity base that adds the App instance, its wallpaper list, a navigation-bar
 * toggle and a gallery menu handler on top of the ad setup inherited from BaseAdActitvity.
 */
package com.gallavik.wallpapers;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

public class BaseAdWallpapersActivity extends BaseAdActitvity {

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected App app() {
        // The cast requires the application class to be App.
        return (App) getApplicationContext();
    }

    protected List<Wallpaper> getWallpapers() {
        return app().getWallpapers();
    }

    public void toggleNabBar() {
        int newUiOptions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            newUiOptions = getWindow().getDecorView().getSystemUiVisibility();
            // XOR flips the flag, so each call alternates between hiding and showing the
            // navigation bar; below API 14 the window is left unchanged.
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        }
    }

    // Listeners
    public void onGalleryClick(MenuItem item) {
        DetailWallpapersActivity.show(this, 0);
    }

}

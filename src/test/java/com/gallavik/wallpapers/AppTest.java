/*
 * Robolectric tests that drive the app, the wallpaper pager activity and the change service in a
 * simulated Android runtime. Each test instance takes the application object and builds a fully
 * set-up launcher activity. They check the wallpaper list, page positions, menu actions and their
 * toasts, the navigation bar toggle, the order of ad calls recorded in the "Appodeal" log tag, and
 * when the service triggers a change.
 */
package com.gallavik.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import com.talreren.ThemesCarBMWM6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private final Activity launcher =
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

    /**
     * Always builds DetailWallpapersActivity, using the intent only for its extras, such as the
     * start position.
     */
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(DetailWallpapersActivity.class, intent).setup().get();
    }

    private static ViewPager pager(Activity activity) {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    @Test
    public void startListsWallpapersStartsServiceAndOpensLauncherOnFirst() {
        assertEquals("file:///android_asset/imagesGame/wallpaper1.png",
                app.getWallpapers().get(0).getUri().toString());
        assertEquals(ChangesService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Three wallpapers are expected, and the launcher opens on the first.
        assertEquals(3, pager(launcher).getAdapter().getCount());
        assertEquals(0, pager(launcher).getCurrentItem());
        assertTrue(pager(launcher).getHeight() > 0);
    }

    @Test
    public void showOpensAtPositionAndMenuSetsWallpaperOrOpensGallery() {
        DetailWallpapersActivity.show(launcher, 2);
        // The intent recorded by show() carries position 2, which the new pager must honour.
        Activity activity = open(shadowOf(launcher).getNextStartedActivity());
        assertEquals(2, pager(activity).getCurrentItem());

        Window window = activity.getWindow();
        window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.set_wallpaper, 0);
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(app.getString(R.string.new_wallpaper_set), ShadowToast.getTextOfLatestToast());
        long changed = app.getLastChangeTime();
        // An asset named "missing" cannot be opened, so the error toast appears and the last
        // change time is left as it was.
        app.setWallpaper(new Wallpaper("missing"), pager(activity));
        assertEquals(app.getString(R.string.wallpaper_change_error), ShadowToast.getTextOfLatestToast());
        assertEquals(changed, app.getLastChangeTime());

        window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.gallery, 0);
        // The gallery action starts an activity without a position extra, so its pager opens at 0.
        assertEquals(0, pager(open(shadowOf(activity).getNextStartedActivity())).getCurrentItem());
    }

    @Test
    public void adsAtStartEveryFifthPageAndOnBack() {
        // Selecting page 1 and then page 0 gives two onPageSelected calls before the back press.
        pager(launcher).setCurrentItem(1);
        pager(launcher).setCurrentItem(0);
        launcher.onBackPressed();
        String ads = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Appodeal")) {
            ads += item.msg + ";";
        }
        // The messages joined with ";" must match exactly, listing the setup calls and then each
        // show in the order made.
        assertEquals("setBannerViewId " + R.id.appodealBannerView
                + ";initialize placeholder 5;cache 1;show 64;show 4;show 8;show 1;show 64;show 5;show 1;", ads);
    }

    @Test
    public void tapTogglesNavigationBar() {
        // Clicking the first page's image goes through onItemClick to toggle the navigation bar.
        pager(launcher).getChildAt(0).performClick();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                launcher.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void serviceChangesWhenPeriodHasPassed() {
        long now = System.currentTimeMillis();
        // Index 2 is a 60-minute period; with 30 minutes elapsed the first check must leave the
        // time untouched.
        app.setChangePeriodIndex(2);
        app.setLastChangeTime(now - 30 * 60000);
        Robolectric.buildService(ChangesService.class).create().startCommand(0, 1);
        assertEquals(now - 30 * 60000, app.getLastChangeTime());

        app.setLastChangeTime(now - 61 * 60000);
        // Runs the check reposted one minute later; 61 minutes now exceeds the period, so a change
        // sets the time to now or later.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertTrue(app.getLastChangeTime() >= now);
    }
}

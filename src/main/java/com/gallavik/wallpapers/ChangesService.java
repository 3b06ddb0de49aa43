/*
 * A started service that changes the wallpaper once a chosen period has passed. One
 * self-rescheduling task runs on the main looper. Each minute it compares the time since the app's
 * last change with the period picked by the app's stored index, and asks the app for a random
 * wallpaper when that much time has gone by.
 */
package com.gallavik.wallpapers;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class ChangesService extends Service {

    private static final long MINUTE = 60 * 1000L;

    /**
     * Indexed by App.getChangePeriodIndex(), so that index must lie in 0..5; index 2 gives 60
     * minutes, or 3,600,000 ms once multiplied by the long MINUTE.
     */
    private static final int[] PERIOD_MINUTES = {15, 30, 60, 6 * 60, 24 * 60, 7 * 24 * 60};

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // Drops any pending run first, so repeated onStartCommand calls leave only one
            // minute-by-minute chain.
            handler.removeCallbacks(this);
            App app = (App) getApplication();
            if (System.currentTimeMillis() - app.getLastChangeTime()
                    >= PERIOD_MINUTES[app.getChangePeriodIndex()] * MINUTE) {
                app.setRandomWallpaper();
            }
            handler.postDelayed(this, MINUTE);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        check.run();
        // Asks the system to recreate the service after it is killed, so the periodic check
        // resumes.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

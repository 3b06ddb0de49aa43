// Stand-in for multidex's MultiDexApplication (not served here): a plain Application.
package android.support.multidex;

import android.app.Application;

/**
 * Skips MultiDex.install, which the real class calls in attachBaseContext.
 */
public class MultiDexApplication extends Application {
}

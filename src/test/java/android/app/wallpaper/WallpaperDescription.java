// Test placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class.
package android.app.wallpaper;

/**
 * Empty on purpose: it only has to exist so the shadow class loads.
 */
public class WallpaperDescription {
}

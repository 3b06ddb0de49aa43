package com.gallavik.wallpapers;

import android.net.Uri;

public class Wallpaper {

    private static final String FILE_URI_PREFIX = "file:///android_asset/";

    private final String name;

    /**
     * The name is an asset path relative to the assets root, for example "imagesGame/a.jpg".
     */
    public Wallpaper(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return getUri(name);
    }

    public static Uri getUri(String name) {
        return Uri.parse(FILE_URI_PREFIX + name);
    }
}

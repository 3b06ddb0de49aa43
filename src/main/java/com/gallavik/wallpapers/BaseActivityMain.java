/*
 * Abstract activity base that leaves ad display to subclasses and calls showAd for every fifth
 * list position passed to showCountAd.
 */
package com.gallavik.wallpapers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivityMain extends AppCompatActivity {
    protected static final boolean DEVELOPER_MODE = true;
    protected static int mCountRun;
    public static final int MAX_COUNT = DEVELOPER_MODE ? 0 : 5;
    private int mCountItemShow;

    private int periodShow = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCountItemShow = 0;
    }

    public abstract void showAd();

    public abstract void showBackAd();

    public void showCountAd(int position) {
        mCountItemShow++;
        // Positions 0, 5 and 10 show an ad; position 7 gives 7 % 5 = 2 and does not.
        if (position % periodShow == 0) {
            showAd();
        }
    }
}

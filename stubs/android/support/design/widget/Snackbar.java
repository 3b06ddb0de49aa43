// Stand-in for design's Snackbar (not served here): shows the message as a Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public final class Snackbar {

    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /**
     * Returns a Toast; the real Snackbar.make returns a Snackbar attached to view.
     */
    public static Toast make(View view, int resId, int duration) {
        return Toast.makeText(view.getContext(), resId, duration);
    }
}

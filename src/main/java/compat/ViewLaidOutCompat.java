package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Whether a view has been through at least one layout since it was last attached.
 */
public final class ViewLaidOutCompat {
    private ViewLaidOutCompat() {
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}

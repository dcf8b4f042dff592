package viewcompat;

import android.view.View;

/** The first commit's name for the animation helpers of {@link androidx.core.view.ViewCompat}. */
public final class ViewAnimationCompat {
    private ViewAnimationCompat() {
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        androidx.core.view.ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
    }
}

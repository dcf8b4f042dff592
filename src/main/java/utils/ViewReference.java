package utils;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a view for one later use, such as a shared element of the next screen's transition,
 * without keeping it alive.
 */
public final class ViewReference {
    private WeakReference<View> view;

    public ViewReference(View view) {
        this.view = new WeakReference<>(view);
    }

    /** The view, the first time only; null afterwards or once the view is gone. */
    public synchronized View consume() {
        View result = view != null ? view.get() : null;
        view = null;
        return result;
    }
}

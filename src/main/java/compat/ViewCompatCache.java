package compat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view values kept for views that are still alive; an entry goes away with its view.
 */
public final class ViewCompatCache {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatCache() {
    }
}

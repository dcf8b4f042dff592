package viewcompat;

import java.util.WeakHashMap;

/**
 * The first commit's name for ViewCompat's per-view state: the map of the views' running property
 * animators, which callers read before posting an animation.
 */
public final class ViewCompatState {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatState() {
    }
}

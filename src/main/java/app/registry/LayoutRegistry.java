package app.registry;

import android.util.ArrayMap;

/**
 * The layouts registered for screens, keyed by the screen's class. A screen with no entry here
 * falls back to its default layout.
 */
public final class LayoutRegistry {
    public final ArrayMap layouts;

    public LayoutRegistry() {
        this(new ArrayMap());
    }

    /** A registry over the given map, so layouts registered there are found here. */
    public LayoutRegistry(ArrayMap layouts) {
        this.layouts = layouts;
    }
}

package app.registry;

import android.util.ArrayMap;

/**
 * The layouts registered for screens, keyed by the screen's class. A screen with no entry here
 * falls back to its default layout.
 */
public final class LayoutRegistry {
    public final ArrayMap layouts = new ArrayMap();
}

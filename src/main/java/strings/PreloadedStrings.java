package strings;

import android.util.SparseArray;

/**
 * Texts set from the debug localization dialog, keyed by string resource id. LocalizedText returns
 * these before any downloaded override or bundled resource.
 */
public final class PreloadedStrings {
    public static final SparseArray<String> overrides = new SparseArray<>();

    private PreloadedStrings() {
    }
}

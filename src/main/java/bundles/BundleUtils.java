package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Builds fragment arguments from key/value pairs, as the checkout's dialogs pass them.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle holding each pair's value under its key (androidx's bundleOf). */
    public static Bundle toBundle(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}

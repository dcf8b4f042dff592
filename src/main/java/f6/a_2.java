package f6;

import android.os.Bundle;

/** The first commit's name for static helpers of androidx.core; each member hands on to it. */
public final class a_2 {
    private a_2() {
    }

    /** androidx.core's bundleOf: a Bundle holding each pair's value under its key. */
    @SafeVarargs
    public static Bundle e0(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}

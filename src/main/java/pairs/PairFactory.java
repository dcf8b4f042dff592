package pairs;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Builds an analytics parameter pair from a value that must be present. */
public final class PairFactory {
    private PairFactory() {
    }

    /** Checks that {@code value} (named {@code name}) is not null, then pairs {@code key} with {@code second}. */
    public static Pair checkedPair(Object value, String name, String key, Object second) {
        Intrinsics.checkNotNull(value, name);
        return new Pair(key, second);
    }
}

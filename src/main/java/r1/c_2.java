package r1;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** The first commit's name for small shared Kotlin helpers; each member hands on to the Kotlin library. */
public final class c_2 {
    private c_2() {
    }

    /**
     * The (first, second) pair an analytics parameter is given as, once value (the lambda's
     * argument, named name) was checked not to be null.
     */
    public static Pair<String, Object> o(Object value, String name, String first, Object second) {
        Intrinsics.checkNotNullParameter(value, name);
        return new Pair<>(first, second);
    }
}

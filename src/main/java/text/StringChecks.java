/*
 * Static forwarders that give Java callers Kotlin's equality; each overload passes its two values
 * to Intrinsics.areEqual and keeps no state.
 */
package text;

/** The first commit's name for the static helpers of {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class StringChecks {
    private StringChecks() {
    }

    /**
     * Two nulls are equal; otherwise equals is called on the first, so a null first value matches
     * only a null second.
     */
    public static boolean matches(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    /**
     * The boxed overloads compare the unboxed values with ==, so NaN never matches NaN, 0.0
     * matches -0.0, and a null matches only a null.
     */
    public static boolean matches(Double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    /**
     * In the mixed boxed and primitive overloads, a null boxed value never matches.
     */
    public static boolean matches(Double doubleValue, double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean matches(double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean matches(Float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean matches(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean matches(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }
}

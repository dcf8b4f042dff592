/*
 * Static pass-throughs to Kotlin's Intrinsics: null checks on parameters and expression results,
 * and equality tests over objects and boxed or primitive doubles and floats. Each method adds
 * nothing of its own, so its result and any exception come from Intrinsics.
 */
package runtime;

/** The first commit's name for the static helpers of {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class Checks {
    private Checks() {
    }

    /**
     * The text names the parameter in the exception thrown when value is null.
     */
    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static boolean areEqual(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    /**
     * Java picks among these overloads by the static types of the arguments, e.g. a Double and a
     * double reach the (Double, double) form rather than the Object one.
     */
    public static boolean areEqual(Double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean areEqual(Double doubleValue, double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean areEqual(double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean areEqual(Float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean areEqual(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean areEqual(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }
}

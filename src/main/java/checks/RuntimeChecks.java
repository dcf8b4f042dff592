/*
 * Static pass-throughs to Kotlin's Intrinsics null and equality checks and to Hilt's fragment
 * getContext flag, plus RxJava's identity function; nothing holds state. Three pairs of methods
 * reach the same call under two names.
 */
package checks;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}, {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** RxJava's identity function (io.reactivex.internal.functions.Functions.identity()). */
    @SuppressWarnings("rawtypes")
    public static final io.reactivex.functions.Function IDENTITY = io.reactivex.internal.functions.Functions.identity();

    /**
     * Returns Hilt's flag for this context; isGetContextFixDisabled makes the same call.
     */
    public static boolean isContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Throws when value is null, naming text as the parameter; otherwise does nothing.
     */
    public static void checkParameterNotNull(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    /**
     * Always throws UninitializedPropertyAccessException, naming text as the lateinit property
     * read before being set.
     */
    public static void throwUninitializedProperty(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }

    public static void checkExpressionNotNull(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Two nulls are equal, one null is unequal, otherwise value.equals(value2).
     */
    public static boolean areEqual(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    /**
     * Compares numerically: both null is true, one null is false, else ==, so NaN with NaN is
     * false and 0.0 with -0.0 is true, unlike Double.equals.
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

    /**
     * Same rule as the Double overloads, on floats.
     */
    public static boolean areEqual(Float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean areEqual(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean areEqual(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    /**
     * Throws when value is null, with text describing the expression; the same call as
     * checkExpressionNotNull.
     */
    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }
}

/*
 * Static forwarders with no state and no call order: the two constants reuse RxJava's no-op
 * consumer and action, createMapOptions wraps a marker placed at the coordinates, and the
 * remaining methods hand on to Kotlin's null and equality checks, RxJava's positivity check or
 * Hilt's fragment context flag.
 */
package checks;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}, {@link io.reactivex.internal.functions.ObjectHelper}, {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class Checks {
    private Checks() {
    }

    /** RxJava's empty consumer and empty action (Functions.emptyConsumer(), Functions.EMPTY_ACTION). */
    @SuppressWarnings("rawtypes")
    public static final io.reactivex.functions.Consumer EMPTY_CONSUMER = io.reactivex.internal.functions.Functions.emptyConsumer();
    /**
     * Static final, so each is fetched once when the class initialises and every user shares that
     * instance.
     */
    public static final io.reactivex.functions.Action EMPTY_ACTION = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    /** The map pin for a location at the given coordinates (its icon is set when it is drawn). */
    public static maps.MapOptionsData createMapOptions(android.content.Context context, Integer iconRes, double latitude, double longitude) {
        // LatLng clamps latitude into -90..90 and wraps longitude into -180..180, so (95, 200)
        // becomes (90, -160).
        return new maps.MapOptionsData(new com.google.android.gms.maps.model.MarkerOptions()
                .position(new com.google.android.gms.maps.model.LatLng(latitude, longitude)));
    }

    /**
     * Hilt's flag for whether the fragment getContext fix is disabled for this context;
     * isGetContextFixDisabled and isHiltParentContext give the same result.
     */
    public static boolean isHiltContext(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException on null and otherwise returns.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkNotNullParameter(Object value, String text) {
        // Throws on null, with text as the parameter name in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static boolean areEqual(Object value, Object value2) {
        // Null-safe: two nulls are equal, one null is not, and otherwise value.equals(value2)
        // decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    public static boolean areEqual(Double doubleValue, Double doubleValue2) {
        // Boxed values compare as primitives after a null check, so 0.0 equals -0.0 and NaN never
        // equals NaN, unlike Double.equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean areEqual(Double doubleValue, double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean areEqual(double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean areEqual(Float floatValue, Float floatValue2) {
        // Float follows the same rules as Double above.
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean areEqual(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean areEqual(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static int requirePositive(int intValue, String text) {
        // Returns intValue when it is above zero, otherwise throws IllegalArgumentException naming
        // text: 1 passes, 0 and -3 fail.
        return io.reactivex.internal.functions.ObjectHelper.verifyPositive(intValue, text);
    }

    public static long requirePositive(long longValue, String text) {
        return io.reactivex.internal.functions.ObjectHelper.verifyPositive(longValue, text);
    }

    public static void throwUninitializedPropertyAccessException(String text) {
        // Always throws Kotlin's UninitializedPropertyAccessException with text in its message and
        // never returns.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }

    public static boolean isHiltParentContext(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkNotNullValue(Object value, String text) {
        // Behaves exactly as checkNotNullExpressionValue.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }
}

/*
 * Static forwarders to Kotlin's Intrinsics for null and equality checks and to Hilt's
 * FragmentGetContextFix flag, plus two shared constant instances. Several members differ only by
 * name: checkNotNullExpression, checkExpression and checkNotNullExpressionValue call one method,
 * as do checkNotNullParameter and checkParameter, and isGetContextFixDisabled and
 * isContextFixDisabled.
 */
package common;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}, {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class Checks {
    private Checks() {
    }

    // The empty action and the empty consumer under the names the menu categories presenter reads them by.
    public static final checkin.EmptyAction emptyAction = new checkin.EmptyAction();
    public static final io.reactivex.internal.functions.c_2 emptyConsumer = new io.reactivex.internal.functions.c_2();

    /**
     * Throws NullPointerException when value is null, naming text as the parameter in its message;
     * otherwise it returns.
     */
    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void checkNotNullExpression(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static void checkExpression(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static void checkParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Never returns normally: it always throws, naming text as the lateinit property that was read
     * before being set.
     */
    public static void throwUninitialized(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    /**
     * Null-safe equals: two nulls are equal, and a null against a non-null is not.
     */
    public static boolean areEqual(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    /**
     * Boxed doubles compare by primitive value, not by Double.equals, so -0.0 equals 0.0 here
     * while NaN does not equal NaN, the reverse of what the Object overload gives.
     */
    public static boolean areEqual(Double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    /**
     * A null Double against any primitive value gives false.
     */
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

    public static boolean isContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

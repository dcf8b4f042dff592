/*
 * Short-named static Java entry points for Kotlin's null and equality checks, list building and
 * the Hilt fragment context-fix flag. f0 and e0 are the same pair of list builders, and the f
 * overloads match those of Checks.
 */
package app.debugconfig;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}, {@link kotlin.collections.CollectionsKt}, {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class m_2 {
    private m_2() {
    }

    /**
     * Fails when value is null, naming text as the parameter.
     */
    public static void t(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    /**
     * Fails when value is null, naming text as the expression.
     */
    public static void s(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    /**
     * Varargs form: f0(a, b) gives a two-element list and f0() an empty one.
     */
    public static <T> java.util.List<T> f0(T... t) {
        return kotlin.collections.CollectionsKt.listOf(t);
    }

    /**
     * Java picks this overload for a single non-array argument, giving a one-element list.
     */
    public static <T> java.util.List<T> f0(T t) {
        return kotlin.collections.CollectionsKt.listOf(t);
    }

    public static boolean f(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

    /**
     * Numeric comparison: boxed NaNs are unequal, 0.0 equals -0.0, and null equals only null.
     */
    public static boolean f(Double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean f(Double doubleValue, double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean f(double doubleValue, Double doubleValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(doubleValue, doubleValue2);
    }

    public static boolean f(Float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean f(Float floatValue, float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    public static boolean f(float floatValue, Float floatValue2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(floatValue, floatValue2);
    }

    /**
     * Always throws.
     */
    public static void s0(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }

    /**
     * Fails on a null value; unlike t and s, it takes no text.
     */
    public static void q(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static <T> java.util.List<T> e0(T... t) {
        return kotlin.collections.CollectionsKt.listOf(t);
    }

    public static <T> java.util.List<T> e0(T t) {
        return kotlin.collections.CollectionsKt.listOf(t);
    }

    /**
     * True when FragmentGetContextFix reports the fix disabled for the context.
     */
    public static boolean Z(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
    /** RxJava's empty action, under the name the verified-login session step completes with. */
    public static final app.checkin.EmptyAction e = new app.checkin.EmptyAction();
}

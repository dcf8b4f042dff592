package app.checks;

import app.checkin.EnterFieldBottomSheetLauncher;

import io.reactivex.functions.Predicate;

/**
 * Shared stream callbacks of the anchor screen's presenter: the error filter that lets a failed
 * settings refresh complete quietly, so the user and layout loads still run, and the do-nothing
 * action a payment's completion is subscribed with.
 */
public final class Checks {

    /** Every error passes, so onErrorComplete turns it into completion. */
    public static final Predicate<Throwable> errorFilter = error -> true;

    /** Runs nothing; the payment's errors go to the presenter's error consumer. */
    public static final EnterFieldBottomSheetLauncher completeAction = new EnterFieldBottomSheetLauncher();

    private Checks() {
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static boolean areEqual(Object value, Object value2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, value2);
    }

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

    public static boolean isContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

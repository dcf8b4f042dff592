package app.debugconfig;

/**
 * The first commit's name for static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix},
 * Kotlin's {@link kotlin.jvm.internal.Intrinsics} and RxJava's empty callbacks; each member hands on to it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
    /** RxJava's empty Action, under the name the pre-order use case passes it by. */
    public static final core.EmptyAction EMPTY_ACTION = new core.EmptyAction();

    /** RxJava's empty consumer, under the name the pre-order use case passes it by. */
    public static final io.reactivex.internal.functions.c_2 EQUALS_PREDICATE = new io.reactivex.internal.functions.c_2();

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Adds the disposable to the container (RxKotlin's {@code container += disposable}). */
    public static void replace(io.reactivex.internal.disposables.DisposableContainer container, io.reactivex.disposables.Disposable disposable) {
        container.add(disposable);
    }
}

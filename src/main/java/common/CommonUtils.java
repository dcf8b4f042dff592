/*
 * Static forwarders with no state of their own. loadImage passes all eleven arguments unchanged
 * and in the same order to app.debugconfig.CommonUtils. The other members go to Kotlin's standard
 * library, kotlinx coroutines flows and Hilt internals.
 */
package common;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}, {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories}, {@link dagger.hilt.internal.Preconditions}, {@link kotlin.ResultKt}, {@link kotlin.collections.CollectionsKt}, {@link kotlin.jvm.internal.Intrinsics}, {@link kotlinx.coroutines.flow.FlowKt}; each member hands on to it. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** app.debugconfig.CommonUtils.loadImage under this name, as the claimant list loads its avatars. */
    public static void loadImage(android.widget.ImageView view, String url, boolean fit, boolean centerCrop,
            android.graphics.drawable.Drawable placeholder, android.graphics.drawable.Drawable error, Integer sizePx,
            com.squareup.picasso.Callback callback, boolean noFade, com.squareup.picasso.Transformation[] transformations,
            int defaults) {
        app.debugconfig.CommonUtils.loadImage(view, url, fit, centerCrop, placeholder, error, sizePx, callback, noFade,
                transformations, defaults);
    }

    /**
     * Always throws, naming text as the lateinit property that was read before being set; it never
     * returns.
     */
    public static void throwUninitializedPropertyAccess(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }

    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    /**
     * Throws NullPointerException when value is null, with no name in its message.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * With no arguments this returns an empty list.
     */
    public static <T> java.util.List<T> listOf(T... t) {
        return kotlin.collections.CollectionsKt.listOf(t);
    }

    /**
     * Returns an immutable one-element list.
     */
    public static <T> java.util.List<T> listOf(T t) {
        return kotlin.collections.CollectionsKt.listOf(t);
    }

    /**
     * Returns Hilt's view-model factory for the fragment, built around the given factory.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory createViewModelFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    /**
     * Throws IllegalStateException when flag is false, with a message made from text with value
     * filled in; when flag is true it does nothing.
     */
    public static void checkState(boolean flag, String text, Object... value) {
        dagger.hilt.internal.Preconditions.checkState(flag, text, value);
    }

    /**
     * Rethrows the exception held by a failed kotlin.Result value; a success value passes with no
     * effect.
     */
    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }

    /**
     * The flow emits the values in argument order to each collector, then completes.
     */
    public static <T> kotlinx.coroutines.flow.Flow<T> flowOf(T... t) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(t);
    }

    /**
     * The flow emits this one value, then completes.
     */
    public static <T> kotlinx.coroutines.flow.Flow<T> flowOf(T t) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(t);
    }
}

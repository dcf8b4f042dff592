package app.common;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories}, {@link dagger.hilt.internal.Preconditions}, {@link kotlin.ResultKt}; each member hands on to it. */
public final class HiltUtils {
    private HiltUtils() {
    }

    public static androidx.lifecycle.ViewModelProvider.Factory fragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    public static void checkState(boolean flag, String text, Object... value) {
        dagger.hilt.internal.Preconditions.checkState(flag, text, value);
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}

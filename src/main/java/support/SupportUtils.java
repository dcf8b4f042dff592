package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.ResultKt;

/**
 * Helpers of the generated Hilt fragments and of the coroutine bodies written out by hand.
 */
public final class SupportUtils {
    private SupportUtils() {
    }

    /**
     * Rethrows the failure that a coroutine was resumed with; does nothing for a plain value.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The view model factory of a Hilt fragment, built on the fragment's default one.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * Throws IllegalStateException with the message when the condition does not hold.
     */
    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }
}

package support;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories}, {@link dagger.hilt.internal.Preconditions}; each member hands on to it. */
public final class HiltSupport {
    private HiltSupport() {
    }

    public static androidx.lifecycle.ViewModelProvider.Factory getFragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    public static void checkState(boolean flag, String text, Object... value) {
        dagger.hilt.internal.Preconditions.checkState(flag, text, value);
    }
}

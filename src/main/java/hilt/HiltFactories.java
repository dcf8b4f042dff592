package hilt;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories}; each member hands on to it. */
public final class HiltFactories {
    private HiltFactories() {
    }

    public static androidx.lifecycle.ViewModelProvider.Factory wrapFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }
}

package common;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories}; each member hands on to it. */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static androidx.lifecycle.ViewModelProvider.Factory createFactory(androidx.activity.ComponentActivity componentActivity, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(componentActivity, factory);
    }
}

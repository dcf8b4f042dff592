package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's view model factory for an activity, under the name the home activity asks for it by. */
public final class CarouselCallback {

    private CarouselCallback() {
    }

    /** The activity's Hilt view model factory, built around the activity's own default factory. */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}

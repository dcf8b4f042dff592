package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for dagger.hilt.android.internal.managers.g_2, a library name that the first commit's
 * application and fragments construct and call: it holds Hilt's {@link FragmentComponentManager}
 * or {@link ApplicationComponentManager}, and each member hands on to their public calls.
 */
public class g_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<?> manager;

    public g_2(Fragment fragment) {
        manager = new FragmentComponentManager(fragment);
    }

    public g_2(ComponentSupplier componentCreator) {
        manager = new ApplicationComponentManager(componentCreator);
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public Object b() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return b();
    }
}

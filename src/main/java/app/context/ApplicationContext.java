package app.context;

import android.content.Context;

/**
 * The application context that the application component hands to the bindings that need one.
 */
public final class ApplicationContext {
    public final Context context;

    public ApplicationContext(Context context) {
        this.context = context;
    }
}

package app.view;

/** The first commit's name for the static helpers of {@link androidx.viewbinding.ViewBindings}; each member hands on to it. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends android.view.View> T findChildViewById(android.view.View view, int intValue) {
        return androidx.viewbinding.ViewBindings.findChildViewById(view, intValue);
    }
}

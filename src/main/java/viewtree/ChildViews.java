package viewtree;

/** The first commit's name for the static helpers of {@link androidx.viewbinding.ViewBindings}; each member hands on to it. */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends android.view.View> T find(android.view.View view, int intValue) {
        return androidx.viewbinding.ViewBindings.findChildViewById(view, intValue);
    }
}

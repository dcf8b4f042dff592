package viewutils;

/** The first commit's name for the static helpers of {@link androidx.core.view.ViewKt}; each member hands on to it. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isVisible(android.view.View view) {
        return androidx.core.view.ViewKt.isVisible(view);
    }

    public static void setVisible(android.view.View view, boolean flag) {
        androidx.core.view.ViewKt.setVisible(view, flag);
    }
}

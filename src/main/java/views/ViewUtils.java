package views;

/** The first commit's name for the static helpers of {@link androidx.core.view.ViewKt}; each member hands on to it. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(android.view.View view, boolean flag) {
        androidx.core.view.ViewKt.setVisible(view, flag);
    }

    public static boolean isVisible(android.view.View view) {
        return androidx.core.view.ViewKt.isVisible(view);
    }

    // utils.ViewUtils' helpers under this name, as the pickers and the login screen import them.
    public static float dpToPx(float dp, android.content.res.Resources resources) {
        return utils.ViewUtils.dpToPx(dp, resources);
    }

    public static void pulse(android.view.View view, long duration, float scale) {
        utils.ViewUtils.pulse(view, duration, scale);
    }

    public static void applyIconButtonStyle(android.widget.ImageView icon) {
        utils.ViewUtils.applyIconButtonStyle(icon);
    }

    public static void setOnImeAction(android.widget.TextView view, kotlin.jvm.functions.Function0<?> action) {
        utils.ViewUtils.setOnImeAction(view, action);
    }
}

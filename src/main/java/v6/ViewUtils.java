package v6;

/**
 * The first commit's name for view helpers: visibility from {@link androidx.core.view.ViewKt}, sizes
 * from {@link utils.ViewUtils}; each member hands on to them.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(android.view.View view, boolean flag) {
        androidx.core.view.ViewKt.setVisible(view, flag);
    }

    public static float dpToPx(float dp, android.content.res.Resources resources) {
        return utils.ViewUtils.dpToPx(dp, resources);
    }
}

package c3;

/** The first commit's name for the static helpers of {@link androidx.core.graphics.drawable.DrawableCompat}; each member hands on to it. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setTint(android.graphics.drawable.Drawable drawable, int intValue) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, intValue);
    }
}

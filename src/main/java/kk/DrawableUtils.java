package kk;

/** The first commit's name for the static helpers of {@link androidx.core.content.ContextCompat}; each member hands on to it. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int intValue) {
        return androidx.core.content.ContextCompat.getDrawable(context, intValue);
    }
}

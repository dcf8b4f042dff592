package resources;

/** The first commit's name for the static helpers of {@link androidx.core.content.res.ResourcesCompat}; each member hands on to it. */
public final class FontResources {
    private FontResources() {
    }

    public static android.graphics.Typeface getFont(android.content.Context context, int intValue) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, intValue);
    }
}

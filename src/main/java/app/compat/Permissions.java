package app.compat;

/** The first commit's name for the static helpers of {@link androidx.core.content.ContextCompat}; each member hands on to it. */
public final class Permissions {
    private Permissions() {
    }

    public static int check(android.content.Context context, String text) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, text);
    }
}

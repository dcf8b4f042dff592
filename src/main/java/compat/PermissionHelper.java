package compat;

/** The first commit's name for the static helpers of {@link androidx.core.content.ContextCompat}; each member hands on to it. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(android.content.Context context, String text) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, text);
    }
}

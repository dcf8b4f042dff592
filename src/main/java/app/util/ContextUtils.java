package app.util;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}; each member hands on to it. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isContextReady(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

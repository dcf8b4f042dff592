package util;

/** The first commit's name for the static helpers of {@link dagger.hilt.android.flags.FragmentGetContextFix}; each member hands on to it. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

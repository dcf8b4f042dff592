package j3;

/** The first commit's name for the static helpers of {@link androidx.core.view.ViewCompat}; each member hands on to it. */
public final class q0_2 {
    private q0_2() {
    }

    public static boolean c(android.view.View view) {
        return androidx.core.view.ViewCompat.isLaidOut(view);
    }
}

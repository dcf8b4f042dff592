package j3;

/** The first commit's name for the static helpers of {@link androidx.core.view.ViewCompat}; each member hands on to it. */
public final class t0_2 {
    private t0_2() {
    }

    public static void q(android.view.View view, android.content.res.ColorStateList colorStateList) {
        androidx.core.view.ViewCompat.setBackgroundTintList(view, colorStateList);
    }

    public static void s(android.view.View view, float floatValue) {
        androidx.core.view.ViewCompat.setElevation(view, floatValue);
    }
}

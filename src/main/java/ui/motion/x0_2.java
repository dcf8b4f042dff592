package ui.motion;

/** The first commit's name for the static helpers of {@link androidx.transition.TransitionManager}; each member hands on to it. */
public final class x0_2 {
    private x0_2() {
    }

    public static void a(android.view.ViewGroup viewGroup, androidx.transition.Transition transition) {
        androidx.transition.TransitionManager.beginDelayedTransition(viewGroup, transition);
    }
}

package ui.motion;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * Animates the next layout change of a view group: its children fade and move to their new places
 * instead of jumping there.
 */
public final class RecyclerAnimator {
    private RecyclerAnimator() {
    }

    /**
     * Animates the changes made to the group from now to its next layout, with the given transition
     * or, for null, the default one.
     */
    public static void beginDelayedTransition(ViewGroup group, Transition transition) {
        TransitionManager.beginDelayedTransition(group, transition);
    }

    /**
     * The same as {@link #beginDelayedTransition(ViewGroup, Transition)}.
     */
    public static void animateChanges(ViewGroup group, Transition transition) {
        TransitionManager.beginDelayedTransition(group, transition);
    }
}

package ui.motion;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * The first commit's name for a set of transitions played together ({@link TransitionSet}), with
 * its members under their first-commit names.
 */
public class z0_2 extends TransitionSet {
    /** addTransition. */
    public final z0_2 S(Transition transition) {
        addTransition(transition);
        return this;
    }

    /** excludeTarget(view, true): the view is left out of the set's transitions. */
    public final z0_2 s(View view) {
        excludeTarget(view, true);
        return this;
    }

    /** excludeChildren(view, true): the view's children are left out of the set's transitions. */
    public final z0_2 u(View view) {
        excludeChildren(view, true);
        return this;
    }
}

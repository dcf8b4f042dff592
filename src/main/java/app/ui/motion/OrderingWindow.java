package app.ui.motion;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * The shared-element transition a menu screen enters the menu search with: a set of transitions
 * whose end the search screen listens for.
 */
public class OrderingWindow extends TransitionSet {
    /** Adds a listener to the transition's start and end. */
    public final OrderingWindow addCallback(Transition.TransitionListener listener) {
        addListener(listener);
        return this;
    }
}

/*
 * Transition listener that, when a step transition ends, redraws the fragment's view and then
 * focuses the given step's input 200 ms later through FocusRunnable.
 */
package app.credential;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class FocusTransitionListener extends TransitionListenerAdapter {
    public final AddSecondaryCredentialFragment fragment;
    public final int step;

    public FocusTransitionListener(int i, AddSecondaryCredentialFragment addSecondaryCredentialFragment) {
        this.fragment = addSecondaryCredentialFragment;
        this.step = i;
    }

    @Override
    public final void onTransitionEnd(Transition motionTransition) {
        Intrinsics.checkNotNullParameter(motionTransition, "transition");
        AddSecondaryCredentialFragment addSecondaryCredentialFragment = this.fragment;
        View view = addSecondaryCredentialFragment.getView();
        // getView returns null once the fragment's view is gone, so both the redraw and the
        // delayed focus are skipped then.
        if (view != null) {
            view.invalidate();
        }
        View view2 = addSecondaryCredentialFragment.getView();
        if (view2 != null) {
            view2.postDelayed(new FocusRunnable(this.step, addSecondaryCredentialFragment, 1), 200L);
        }
    }
}

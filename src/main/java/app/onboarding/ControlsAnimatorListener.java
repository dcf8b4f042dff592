/*
 * Animator callback whose behaviour depends on the action number. With action 0 the target must be
 * an OnboardingFragment, and its controls card is hidden when the slide-out animation ends. With
 * any other action the target must be an ActionRunner, which runs on both cancel and end. Repeat
 * and start events are ignored. The target is cast without a check, so the action and the target
 * type passed to the constructor must match.
 */
package app.onboarding;

import android.animation.Animator;

import com.google.android.material.card.MaterialCardView;

import app.actions.ActionRunner;

import app.ui.binding.OnboardingBinding;
import app.debugconfig.RuntimeChecks;
import utils.ViewUtils;


public final class ControlsAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    public final Object target;

    public ControlsAnimatorListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.action) {
            case 0:
                // A cancelled slide-out leaves the card visible at whatever offset the animation
                // had reached.
                return;
            default:
                ((ActionRunner) this.target).run();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                OnboardingFragment onboardingFragment = (OnboardingFragment) obj;
                int stable = OnboardingFragment.$stable;
                // The view may already be gone when the animation ends
                if (onboardingFragment.getBinding() != null) {
                    MaterialCardView materialCardView = ((OnboardingBinding) onboardingFragment.getBinding()).controls;
                    RuntimeChecks.checkNotNullExpressionValue(materialCardView, "controls");
                    // Hiding only after the slide finishes keeps the card drawn while it moves
                    // out.
                    ViewUtils.setVisible(materialCardView, false);
                    return;
                }
                return;
            default:
                ((ActionRunner) obj).run();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}

/*
 * Task that animates the onboarding controls card along its vertical translation. Action 0 slides
 * the card down by its own height and, through ControlsAnimatorListener, hides it when the
 * animation ends. Any other action makes the card visible and slides it back from that offset to
 * 0. Both directions use a 300 ms accelerate-decelerate animation.
 */
package app.onboarding;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.material.card.MaterialCardView;

import app.base.BaseFragment;

import app.ui.binding.OnboardingBinding;
import app.debugconfig.RuntimeChecks;
import utils.ViewUtils;


public final class ControlsSlideRunnable implements Runnable {
    public final int action;
    public final OnboardingFragment fragment;

    public ControlsSlideRunnable(OnboardingFragment onboardingFragment, int i) {
        this.action = i;
        this.fragment = onboardingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                // Slide the controls out, then hide them
                int stable = OnboardingFragment.$stable;
                RuntimeChecks.checkNotNullParameter(baseFragment, "this$0");
                OnboardingBinding onboardingBinding = (OnboardingBinding) baseFragment.getBinding();
                // Example: a card 240 px tall moves from translationY 0 to 240, that is, down by
                // exactly its own height.
                float[] values = {0.0f, ((OnboardingBinding) baseFragment.getBinding()).controls.getHeight()};
                ObjectAnimator animator = ObjectAnimator.ofFloat(onboardingBinding.controls, "translationY", values);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(300L);
                // Hiding is left to the listener so the card stays visible for the whole slide.
                animator.addListener(new ControlsAnimatorListener(0, baseFragment));
                animator.start();
                return;
            }
            default: {
                // Show the controls and slide them in
                int stable = OnboardingFragment.$stable;
                RuntimeChecks.checkNotNullParameter(baseFragment, "this$0");
                MaterialCardView materialCardView = ((OnboardingBinding) baseFragment.getBinding()).controls;
                RuntimeChecks.checkNotNullExpressionValue(materialCardView, "controls");
                // Visibility is set before the animation starts, so the card is drawn from the
                // first frame, moving from its own height below back to 0; no end listener is
                // needed.
                ViewUtils.setVisible(materialCardView, true);
                OnboardingBinding onboardingBinding = (OnboardingBinding) baseFragment.getBinding();
                float[] values = {((OnboardingBinding) baseFragment.getBinding()).controls.getHeight(), 0.0f};
                ObjectAnimator animator = ObjectAnimator.ofFloat(onboardingBinding.controls, "translationY", values);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(300L);
                animator.start();
                return;
            }
        }
    }
}

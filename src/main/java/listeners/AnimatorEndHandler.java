package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import effects.ActionRunner;

/**
 * Animator end callbacks; kind selects the job. Kind 1 ends a one-shot particle burst
 * (effects.ActionRunner): its view is taken off the parent and its particles dropped.
 */
public final class AnimatorEndHandler extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1: {
                ActionRunner runner = (ActionRunner) target;
                if (runner.particleView != null) {
                    runner.parentView.removeView(runner.particleView);
                }
                synchronized (runner.activeParticles) {
                    runner.activeParticles.clear();
                }
                return;
            }
            default:
                return;
        }
    }
}

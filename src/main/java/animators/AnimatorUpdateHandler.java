package animators;

import android.animation.ValueAnimator;

import effects.ActionRunner;
import effects.ParticleView;

/**
 * Animator update callbacks; kind selects the job. Kind 1 steps a one-shot particle burst
 * (effects.ActionRunner) to the animator's value, in milliseconds, and redraws it.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1: {
                ActionRunner runner = (ActionRunner) target;
                runner.advance(((Integer) animation.getAnimatedValue()).longValue());
                ParticleView view = runner.particleView;
                if (view != null) {
                    view.postInvalidate();
                }
                return;
            }
            default:
                return;
        }
    }
}

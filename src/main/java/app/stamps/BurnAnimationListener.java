/*
 * Reacts to the stamp dialog's animations, choosing its action by the type code given at
 * construction. On end, type 0 dismisses the dialog and type 1 starts a star particle burst from
 * the centre of the particle container. On start, only types other than 0 and 1 act, showing the
 * burn success layout. The burst's runner goes into the dialog's particleSystems list. It is
 * paired with a 100 ms interval subscription stored in the dialog's disposables, so the dialog
 * holds everything the burst needs to keep running.
 */
package app.stamps;

import android.animation.Animator;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.pepper.support.OrderFlowHandler;

import effects.ActionRunner;
import effects.ParticleView;

import io.reactivex.Observable;

import modifiers.FadeModifier;

import particle.RangeInitializer;
import particle.ValueInitializer;

import utils.ViewUtils;
import common.CommonUtils;
import app.ui.binding.StampAwardDialogBinding;

public final class BurnAnimationListener implements Animator.AnimatorListener {

    /**
     * Selects the behaviour in both callbacks; values other than 0 and 1 only matter in
     * onAnimationStart.
     */
    public final int type;

    public final PhysicalStampAwardDialog dialog;

    public BurnAnimationListener(PhysicalStampAwardDialog physicalStampAwardDialog, int i) {
        this.type = i;
        this.dialog = physicalStampAwardDialog;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        PhysicalStampAwardDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Allowing state loss lets the dismissal go through even if the end callback fires
                // after the host has saved its state.
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = PhysicalStampAwardDialog.ZERO;
                ActionRunner runner = new ActionRunner(((StampAwardDialogBinding) dialog.getBinding()).particleContainer, 2000, dialog.createStarDrawable(), 5000L);
                runner.initializers.add(new RangeInitializer(0.01F * runner.dpToPxScale, 0.05F * runner.dpToPxScale, 360, 1));
                runner.initializers.add(new ValueInitializer(144.0f, 144.0f, 0));
                runner.initializers.add(new ValueInitializer(2.0f, 3.0f, 1));
                runner.initializers.add(new RangeInitializer(2e-05F * runner.dpToPxScale, runner.dpToPxScale * 3e-05F, 360, 0));
                runner.modifiers.add(new FadeModifier(0, 255, 0L, 1000L));
                runner.modifiers.add(new FadeModifier(255, 0, 1500L, 2000L));
                // Min and max are equal on both axes, so every particle starts at one point: half
                // the container size less parentLocation. For example, width 400 and
                // parentLocation[0] of 30 give x = 200 - 30 = 170.
                runner.emitterXMax = (int) (((float) (((StampAwardDialogBinding) dialog.getBinding()).particleContainer.getWidth() / 2)) - runner.parentLocation[0]);
                runner.emitterXMin = (int) (((float) (((StampAwardDialogBinding) dialog.getBinding()).particleContainer.getWidth() / 2)) - runner.parentLocation[0]);
                runner.emitterYMax = (int) (((float) (((StampAwardDialogBinding) dialog.getBinding()).particleContainer.getHeight() / 2)) - runner.parentLocation[1]);
                runner.emitterYMin = (int) (((float) (((StampAwardDialogBinding) dialog.getBinding()).particleContainer.getHeight() / 2)) - runner.parentLocation[1]);
                runner.activatedParticles = 0;
                runner.particlesPerMillisecond = 30 / 1000.0F;
                // The view is created and added before stepping, and its particles field shares
                // the runner's activeParticles, so what the runner advances is what the view
                // draws.
                runner.particleView = new ParticleView(runner.parentView.getContext());
                runner.parentView.addView(runner.particleView);
                runner.currentTime = -1;
                runner.particleView.particles = runner.activeParticles;
                long timeToLive = runner.timeToLive;
                // Integer division: a timeToLive of 60000 gives 60000 / 1000 / 30 = 2 steps of
                // 30000 ms, advanced at 30001 and 60001. Anything under 30000 gives 0 and skips
                // the pre-advance loop.
                long stepCount = timeToLive / 1000 / ((long) 30);
                // Advance the particles ahead of time in fixed steps.
                if (!(stepCount == 0)) {
                    long stepMillis = timeToLive / stepCount;
                    int step = 1;
                    if (1 <= stepCount) {
                        while (true) {
                            runner.advance((((long) step) * stepMillis) + 1);
                            if (step == stepCount) {
                                break;
                            }
                            step++;
                        }
                    }
                }
                runner.timer = new Timer();
                // Starts at once and ticks every 33 ms, about 30 frames a second.
                runner.timer.schedule(runner.timerTask, 0, (long) 33);
                dialog.particleSystems.add(runner);
                dialog.disposables.add(ViewUtils.subscribeTo(Observable.interval(100, 100, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation()), new OrderFlowHandler(runner, 18, dialog)));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                FrameLayout frameLayout = PhysicalStampAwardDialog.bindingOf(this.dialog).burnSuccessLayout;
                CommonUtils.checkNotNullExpressionValue(frameLayout, "burnSuccessLayout");
                ViewUtils.setVisible(frameLayout, true);
                return;
        }
    }
}

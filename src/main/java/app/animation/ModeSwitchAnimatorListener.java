package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.stamps.PhysicalStampAwardDialog;
import app.stamps.RewardMode;

/**
 * When the stamp dialog's covering reveal has finished, lays the dialog out for the new mode
 * underneath it and then runs the step that uncovers it.
 */
public final class ModeSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final PhysicalStampAwardDialog dialog;
    public final RewardMode mode;
    public final Runnable onSwitched;

    public ModeSwitchAnimatorListener(PhysicalStampAwardDialog dialog, RewardMode mode, Runnable onSwitched) {
        this.dialog = dialog;
        this.mode = mode;
        this.onSwitched = onSwitched;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (dialog.getView() == null) {
            return;
        }
        dialog.switchMode(mode, false);
        dialog.getBinding().screenChangeOverlay.post(onSwitched);
    }
}

package app.ui;

import android.view.View;

import app.stamps.PhysicalStampAwardDialog;
import app.stamps.RewardMode;
import app.ui.binding.PhysicalStampAwardBinding;

/**
 * Kind 5: ends the stamp dialog's animated switch from one mode to another once the new layout is
 * in place, by hiding the covering overlay and its mode icon.
 */
public final class ModeTransitionRunnable implements Runnable {
    public final PhysicalStampAwardDialog dialog;
    public final RewardMode fromMode;
    public final RewardMode toMode;
    public final int kind;

    public ModeTransitionRunnable(PhysicalStampAwardDialog dialog, RewardMode fromMode, RewardMode toMode, int kind) {
        this.dialog = dialog;
        this.fromMode = fromMode;
        this.toMode = toMode;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may have lost its views while the animation ran.
        if (dialog.getView() == null) {
            return;
        }
        PhysicalStampAwardBinding binding = dialog.getBinding();
        binding.screenChangeOverlay.setVisibility(View.GONE);
        binding.screenChangeModeIv.setVisibility(View.GONE);
    }
}

/*
 * Undoes AnchorCheckInManager state when an RxJava action runs. Mode 0 clears the running flag,
 * and any other mode lowers the count by one.
 */
package app.checkin;

import io.reactivex.functions.Action;

public final class FlagResetTask implements Action {

    public final int mode;
    public final AnchorCheckInManager owner;

    public FlagResetTask(AnchorCheckInManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AnchorCheckInManager owner = this.owner;
        switch (mode) {
            case 0:
                owner.isRunning.set(false);
                break;

            default:
                kotlinx.coroutines.flow.MutableStateFlow pendingCount = owner.countState;
                // Clamped at zero, so 3 becomes 2 and 0 stays 0 rather than going to -1.
                pendingCount.setValue(Math.max(0, ((Number) pendingCount.getValue()).intValue() - 1));
                break;
        }
    }
}

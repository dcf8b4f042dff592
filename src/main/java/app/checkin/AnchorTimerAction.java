/*
 * An Rx Action that changes the state of the anchor-locations manager, with actionType choosing
 * the change.
 */
package app.checkin;

import io.reactivex.functions.Action;

public final class AnchorTimerAction implements Action {

    public final int actionType;
    public final PermissionsViewModel anchorLocationsManager;

    @Override
    public final void run() {
        PermissionsViewModel manager = this.anchorLocationsManager;
        // Type 0 stores the current wall-clock time in _lastLocation. Every other type lowers
        // _retryCount by one.
        switch(this.actionType) {
            case 0:
                Long now = System.currentTimeMillis();
                manager._lastLocation.setValue(now);
                break;
            default:
                kotlinx.coroutines.flow.MutableStateFlow retryCount = manager._retryCount;
                // Each run subtracts exactly one, for example 3 becomes 2.
                retryCount.setValue(((Number) retryCount.getValue()).intValue() - 1);
        }
    }

    public AnchorTimerAction(PermissionsViewModel anchorLocationsManager, int actionType) {
        super();
        this.actionType = actionType;
        this.anchorLocationsManager = anchorLocationsManager;
    }

    /**
     * Built from the auto-prompt manager (the anchor screen's prompt flow): the action works on the
     * anchor-locations manager that the prompt manager holds.
     */
    public AnchorTimerAction(AnchorCheckInManager promptManager, int actionType) {
        this(promptManager.anchorLocationsManager, actionType);
    }
}

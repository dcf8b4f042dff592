/*
 * Button listener for the retry dialog. Type 0 runs the event's retry action; any other type runs
 * its cancel action when one is set.
 */
package app.checkin;

import android.view.View;

import app.events.OperationRetryAvailableEvent;

public final class RetryDialogClickListener implements View.OnClickListener {

    public final OperationRetryAvailableEvent event;
    public final int actionType;

    @Override
    public final void onClick(View view) {
        switch(this.actionType){
            case 0:
                this.event.retryAction.run();
                break;
            default:
                Runnable cancelAction = this.event.cancelAction;
                // cancelAction can be null, which is the case where the RETRY_INFO dialog is
                // shown, so a null is skipped rather than called.
                if (cancelAction != null) {
                    cancelAction.run();
                }
                break;
        }
    }

    public RetryDialogClickListener(OperationRetryAvailableEvent event, int type) {
        super();
        this.actionType = type;
        this.event = event;
    }
}

/*
 * Receives app-wide bus events and turns them into UI on the host activity. It shows a retry
 * dialog, moves to the boot screen when a version update is required, or shows a dialog carried by
 * the event. Otto calls these methods only for an instance that is registered on the bus.
 */
package app.checkin;

import com.elnono.tenants.tenantname.managers.GlobalEventHandler$observer$1;

import app.base.BaseActivity;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import dialogs.DialogFactory;
import com.squareup.otto.Subscribe;
import app.events.CustomDialogEvent;
import app.events.OperationRetryAvailableEvent;
import app.events.VersionUpdateRequiredEvent;
import events.EventBus;

public final class GlobalEventSubscriber  {

    public final EventBus eventBus;
    public final BaseActivity dialogHost;
    public final GlobalEventHandler$observer$1 observer;

    public GlobalEventSubscriber(BaseActivity dialogHost, EventBus eventBus) {
        super();

        this.dialogHost = dialogHost;
        this.eventBus = eventBus;
        this.observer = new GlobalEventHandler$observer$1(this);
    }

    @Subscribe
    public final void onOperationRetryAvailableEvent(OperationRetryAvailableEvent event) {
        Runnable cancelAction = event.cancelAction;
        String message = event.message;
        MessageDialogFragment dialog;
        // Whether a cancel action is present chooses the dialog type: RETRY_ACTION when there is
        // one, RETRY_INFO when there is not.
        if (cancelAction != null) {
            dialog = DialogFactory.createDialog(DialogType.RETRY_ACTION, null, message);
        } else {
            dialog = DialogFactory.createDialog(DialogType.RETRY_INFO, null, message);
        }

        // Both listeners are attached whatever the type. Button two runs the cancel action only
        // when one exists.
        dialog.buttonOneListener = new RetryDialogClickListener(event, 0);
        dialog.buttonTwoListener = new RetryDialogClickListener(event, 1);
        // Not cancelable, so neither back nor a touch outside the dialog dismisses it.
        dialog.setCancelable(false);
        this.dialogHost.showDialogSafely(dialog);
    }

    @Subscribe
    public final void onVersionUpdateRequired(VersionUpdateRequiredEvent event) {
        this.dialogHost.getNavigationCallback().openBootScreen(null);
    }

    @Subscribe
    public final void showCustomDialog(CustomDialogEvent event) {
        this.dialogHost.showDialogSafely(event.dialog);
    }
}

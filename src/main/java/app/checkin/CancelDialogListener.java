/*
 * Cancel listener for the dismissable permission dialog: unless takeValue on the ToggleDelegate it
 * shares with that dialog's DismissListener returns true, it runs the cancel callback and reopens
 * the manager's one-dialog gate.
 */
package app.checkin;

import android.content.DialogInterface;

import app.view.ToggleDelegate;
import kotlin.jvm.functions.Function0;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Function0 onCancelCallback;
    public final PermissionRequestManager owner;
    public final ToggleDelegate callbackFiredFlag;

    public CancelDialogListener(PermissionRequestCanceller permissionRequestCanceller, PermissionRequestManager permissionRequestManager, ToggleDelegate toggleDelegate) {
        this.onCancelCallback = permissionRequestCanceller;
        this.owner = permissionRequestManager;
        this.callbackFiredFlag = toggleDelegate;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PermissionRequestManager permissionRequestManager = this.owner;
        ToggleDelegate toggleDelegate = this.callbackFiredFlag;
        if (!toggleDelegate.takeValue(PermissionRequestManager.propertyDelegates[0])) {
            Function0 callback = this.onCancelCallback;
            // The callback may be null and is then skipped, but the gate is still released.
            if (callback != null) {
                callback.invoke();
            }
            // Clearing callbackFired lets the next PermissionDialogSubscriber compareAndSet(false,
            // true) succeed.
            permissionRequestManager.callbackFired.set(false);
        }
    }
}

/*
 * Dismiss listener for the dismissable permission dialog, paired with CancelDialogListener through
 * one ToggleDelegate. When takeValue returns false it runs the callback and reopens the manager's
 * one-dialog gate; when it returns true it does nothing.
 */
package app.checkin;

import android.content.DialogInterface;

import app.view.ToggleDelegate;
import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismissCallback;
    public final PermissionRequestManager owner;
    public final ToggleDelegate callbackFiredFlag;

    public DismissListener(PermissionRequestCanceller permissionRequestCanceller, PermissionRequestManager permissionRequestManager, ToggleDelegate toggleDelegate) {
        this.onDismissCallback = permissionRequestCanceller;
        this.owner = permissionRequestManager;
        this.callbackFiredFlag = toggleDelegate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionRequestManager permissionRequestManager = this.owner;
        ToggleDelegate toggleDelegate = this.callbackFiredFlag;
        // Android calls this after a cancel as well, so for a back press both listeners reach this
        // check on the same delegate.
        if (!toggleDelegate.takeValue(PermissionRequestManager.propertyDelegates[0])) {
            Function0 callback = this.onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
            permissionRequestManager.callbackFired.set(false);
        }
    }
}

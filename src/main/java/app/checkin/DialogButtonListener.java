/*
 * Click listener for both buttons of the non-cancelable permission dialog. Both kinds run the same
 * steps: dismiss the dialog, clear the manager's callbackFired gate, then invoke the stored
 * callback, which must be non-null.
 */
package app.checkin;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PermissionRequestManager owner;
    public final Function0 listener;

    public DialogButtonListener(PermissionRequestManager permissionRequestManager, PermissionRequestCanceller permissionRequestCanceller, int i) {
        this.kind = i;
        this.owner = permissionRequestManager;
        this.listener = permissionRequestCanceller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PermissionRequestManager permissionRequestManager = this.owner;
                Function0 okListener = this.listener;
                dialogInterface.dismiss();
                // The gate is released before the callback runs, so a callback that immediately
                // requests another dialog passes the compareAndSet check instead of failing with a
                // cancellation error.
                permissionRequestManager.callbackFired.set(false);
                okListener.invoke();
                break;
            default:
                PermissionRequestManager permissionRequestManager2 = this.owner;
                Function0 cancelListener = this.listener;
                dialogInterface.dismiss();
                permissionRequestManager2.callbackFired.set(false);
                cancelListener.invoke();
                break;
        }
    }
}

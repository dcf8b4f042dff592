/*
 * One DialogInterface click listener serving three buttons, chosen by actionType. Type 0 opens
 * this app's system settings page, type 1 only dismisses, and any other type closes the app. Types
 * 0 and 1 cast owner to PermissionRequestManager and clear its callbackFired flag; other types
 * cast owner to UpdateDialogFragment.
 */
package app.checkin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.binding.UpdateDialogFragment;

public final class DialogButtonClickListener implements android.content.DialogInterface.OnClickListener {

    public final int actionType;
    public final Object owner;

    public DialogButtonClickListener(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionRequestManager manager;
        Intent intent;
        switch(this.actionType){
            case 0:
                manager = (PermissionRequestManager) this.owner;
                dialog.dismiss();
                // Cleared in both permission branches after the dismiss, so the flag ends up false
                // whichever of the two buttons was pressed.
                manager.callbackFired.set(false);
                Context activity;
                // The package: URI aims the settings screen at this app's own details page, for
                // example package:com.example for an app whose package is com.example.
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + (activity = manager.activity).getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                break;
            case 1:
                manager = (PermissionRequestManager) this.owner;
                dialog.dismiss();
                manager.callbackFired.set(false);
                break;
            default:
                UpdateDialogFragment fragment = (UpdateDialogFragment) this.owner;
                int mode = UpdateDialogFragment.DEFAULT_MODE;
                // finish alone would leave the process alive; System.exit(0) then ends the
                // process, so nothing after it runs.
                fragment.requireActivity().finish();
                System.exit(0);
        }
    }
}

/*
 * Runs when an UpdateDialogFragment's AlertDialog is shown and replaces the positive button's
 * click handling with a ButtonClickListener. The button is looked up inside onShow because an
 * AlertDialog's buttons are only available once it has been shown.
 */
package app.binding;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import common.Checks;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;

    public DialogShowListener(AlertDialog dialog, UpdateDialogFragment updateDialogFragment, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = updateDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        UpdateDialogFragment this$0 = this.fragment;
        AlertDialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                int defaultMode = UpdateDialogFragment.DEFAULT_MODE;
                Checks.checkParameter(this$0, "this$0");
                Checks.checkParameter(dialog, "$dialog");
                // Setting the listener on the Button itself replaces AlertDialog's own handler, so
                // tapping update opens the store and leaves the dialog open. Mode 0 maps to
                // listener mode 1 and every other mode to 0, and both open the store.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ButtonClickListener(this$0, 1));
                break;
            }
            default: {
                int defaultMode = UpdateDialogFragment.DEFAULT_MODE;
                Checks.checkParameter(this$0, "this$0");
                Checks.checkParameter(dialog, "$dialog");
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ButtonClickListener(this$0, 0));
                break;
            }
        }
    }

    public final UpdateDialogFragment fragment;
    public final AlertDialog dialog;
}

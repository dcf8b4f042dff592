package actions;

import android.app.Dialog;

import io.reactivex.functions.Action;

/**
 * An action on a dialog, run when a request ends. Kind 3 dismisses the dialog (the loading dialog
 * shown while the request ran).
 */
public final class DialogAction implements Action {
    public final int kind;
    public final Dialog dialog;

    public DialogAction(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}

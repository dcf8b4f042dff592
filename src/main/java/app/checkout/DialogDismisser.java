/*
 * RxJava Action that calls dismiss on the ProgressDialog it holds each time run is called. All
 * three switch branches call dismiss, so the outcome is the same whatever kind is passed. The
 * dialog must be non-null, or run throws.
 */
package app.checkout;

import app.binding.ProgressDialog;

public final class DialogDismisser implements io.reactivex.functions.Action {
    public final int kind;
    public final ProgressDialog dialog;

    public DialogDismisser(int i, ProgressDialog dialog) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ProgressDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}

/*
 * Dismisses a MessageDialogFragment when an RxJava Cancellable is cancelled, with the action
 * number choosing how. Actions 0, 3, 5 and any other number dismiss unconditionally with state
 * loss allowed, 1 only while the dialog is visible, and 2 and 4 with a plain dismiss only while
 * the dialog is added.
 */
package app.checkout3;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import app.dialog.MessageDialogFragment;
import app.pat.StartOrderInputDialog;


import io.reactivex.functions.Cancellable;


public final class DialogCancelListener implements Cancellable {
    public final int action;
    public final MessageDialogFragment dialog;

    public DialogCancelListener(MessageDialogFragment messageDialogFragment, int i) {
        this.action = i;
        this.dialog = messageDialogFragment;
    }

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        switch (this.action) {
            case 0: {
                int requestCode = CheckoutFragment.requestCode;
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int unset = SignUpActivity.UNSET;
                // A dialog that is not visible is left as it is.
                if (this.dialog.isVisible()) {
                    this.dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            case 2: {
                BillMainActivity.Companion companion = BillMainActivity.Companion;
                if (this.dialog.isAdded()) {
                    // A plain dismiss commits normally, so unlike dismissAllowingStateLoss it can
                    // throw once the host has saved its state; the isAdded check skips dialogs
                    // that are not attached.
                    this.dialog.dismiss();
                    return;
                }
                return;
            }
            case 3:
                this.dialog.dismissAllowingStateLoss();
                return;
            case 4: {
                StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                if (this.dialog.isAdded()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            }
            case 5:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}

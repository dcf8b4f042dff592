/*
 * Runs one of two view actions chosen by actionType, casting target to match. Action 0 clicks the
 * primary button of a FragmentEnterFieldBinding, which the enter-field dialog uses for its done
 * action. Any other value focuses the input of an EnterFieldBottomSheetDialog and opens the
 * keyboard; that sheet posts this with 1 on resume. A target of the wrong type fails the cast.
 */
package app.binding;

import app.ui.binding.FragmentEnterFieldBinding;
import app.ui.binding.FragmentEnterFieldSheetBinding;

import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import utils.ViewUtils;

public final class ViewActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public ViewActionRunnable(int i, Object obj) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                FragmentEnterFieldBinding binding = (FragmentEnterFieldBinding) this.target;
                int i = EnterFieldDialog.requestCode;
                binding.dialogButton1.performClick();
                break;
            default:
                EnterFieldBottomSheetDialog dialog = (EnterFieldBottomSheetDialog) this.target;
                int i2 = EnterFieldBottomSheetDialog.requestCode;
                ((FragmentEnterFieldSheetBinding) dialog.getBinding()).inputEt.requestFocus();
                PepperEditText inputEt = ((FragmentEnterFieldSheetBinding) dialog.getBinding()).inputEt;
                ViewUtils.showKeyboard(inputEt);
                break;
        }
    }
}

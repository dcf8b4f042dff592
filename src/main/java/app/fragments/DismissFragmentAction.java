package app.fragments;

import androidx.fragment.app.DialogFragment;

import io.reactivex.functions.Cancellable;

/**
 * Closes a dialog when the subscription that showed it ends. Kind 1 is the check-in location
 * picker (LocationPickerDialogSource): disposing its Single dismisses the picker, also after the
 * activity has saved its state.
 */
public final class DismissFragmentAction implements Cancellable {
    public final int kind;
    public final DialogFragment dialog;

    public DismissFragmentAction(int kind, DialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        // A dialog that was never added (show failed) has nothing to dismiss.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}

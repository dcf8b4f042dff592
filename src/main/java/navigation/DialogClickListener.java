/*
 * Handles a click on a MessageDialogFragment button according to the action code. Action 0 only
 * dismisses the dialog; 1, 2 and any other value dismiss it allowing state loss, then pass the
 * click on to the dialog's first, second or third button listener, along with that button's view
 * from the dialog's binding. AppNavigator.showOptionsDialog uses action 0 for the sign-in dialog's
 * second button.
 */
package navigation;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.dialog.MessageDialogFragment;
import app.ui.binding.MessageDialogBinding;


public final class DialogClickListener implements View.OnClickListener {

    public final MessageDialogFragment dialog;
    public final int action;

    public DialogClickListener(MessageDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                MessageDialogFragment messageDialogFragment = dialog;
                // The listener is read from the dialog after dismissing, and
                // dismissAllowingStateLoss does not throw if the activity has already saved its
                // state.
                dialog.dismissAllowingStateLoss();
                View.OnClickListener onClickListener = messageDialogFragment.buttonOneListener;
                // A null listener leaves the click as a plain dismissal.
                if (onClickListener != null) {
                    ViewBinding viewBinding = messageDialogFragment.getBinding();
                    // The binding is assumed to be a MessageDialogBinding; another binding type
                    // would throw ClassCastException here.
                    onClickListener.onClick(((MessageDialogBinding) viewBinding).buttonOne);
                }
                return;
            case 2:
                MessageDialogFragment messageDialogFragment1 = dialog;
                messageDialogFragment1.dismissAllowingStateLoss();
                View.OnClickListener onClickListener1 = messageDialogFragment1.buttonTwoListener;
                if (onClickListener1 != null) {
                    ViewBinding viewBinding1 = messageDialogFragment1.getBinding();
                    onClickListener1.onClick(((MessageDialogBinding) viewBinding1).buttonTwo);
                }
                return;
            // Any action outside 0 to 2, such as 3 or -1, lands here and uses the third button.
            default:
                MessageDialogFragment messageDialogFragment2 = dialog;
                messageDialogFragment2.dismissAllowingStateLoss();
                View.OnClickListener onClickListener2 = messageDialogFragment2.buttonThreeListener;
                if (onClickListener2 != null) {
                    ViewBinding viewBinding2 = messageDialogFragment2.getBinding();
                    onClickListener2.onClick(((MessageDialogBinding) viewBinding2).buttonThree);
                }
                return;
        }
    }
}

/*
 * Routes clicks on the dialog's cancel and confirm buttons to
 * RecentOrderItemsFragment.submitSelection. The action value picks which button a given instance
 * serves.
 */
package recentorders;

import android.view.View;

import app.ui.binding.FragmentRecentOrderItemsBinding;
import checks.Checks;
public final class ButtonClickListener implements View.OnClickListener {

    public final int action;

    public final RecentOrderItemsFragment fragment;

    public ButtonClickListener(RecentOrderItemsFragment recentOrderItemsFragment, int action) {
        this.action = action;
        this.fragment = recentOrderItemsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is cancel and submits with confirmed false. Any other value, including the 1
        // that initViews passes, is handled as confirm and submits true.
        switch (action) {
            case 0:
                {
                    int index = RecentOrderItemsFragment.defaultIndex;
                    // Haptic feedback plays on the button taken from the current binding before
                    // submitSelection runs and dismisses the dialog.
                    Checks.checkNotNullParameter(this.fragment, "this$0");
                    ((FragmentRecentOrderItemsBinding) this.fragment.getBinding()).cancelButton.performHapticFeedback(1);
                    this.fragment.submitSelection(false);
                    return;
                }
            default:
                {
                    int index = RecentOrderItemsFragment.defaultIndex;
                    Checks.checkNotNullParameter(this.fragment, "this$0");
                    ((FragmentRecentOrderItemsBinding) this.fragment.getBinding()).confirmButton.performHapticFeedback(1);
                    this.fragment.submitSelection(true);
                    return;
                }
        }
    }
}

/*
 * One click handler shared by the pre-order checkout screen, with the mode fixed at construction
 * picking the action. Mode 0 shows the clear-basket dialog and wires its second button to a mode-4
 * listener. Mode 1 closes the parent presenter. Modes 2 and 3 confirm the order, and mode 2 also
 * logs an analytics event. Any other mode empties the basket, clears the time slot and closes.
 */
package app.checkout.preorder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import basket.BasketItemLayoutSpec;
import app.checkin.Analytics;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import dialogs.DialogFactory;
import checks.Checks;

public final class PreOrderCheckoutClickListener implements View.OnClickListener {

    /**
     * Chosen by the creator; 0 to 3 have their own branches and every other value takes the
     * default branch.
     */
    public final int mode;
    public final PreOrderCheckoutNewFragment fragment;

    public PreOrderCheckoutClickListener(PreOrderCheckoutNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PreOrderCheckoutNewFragment preOrderCheckoutNewFragment = this.fragment;
        switch (mode) {
            case 0: {
                int requestCode = PreOrderCheckoutNewFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(preOrderCheckoutNewFragment, "this$0");
                ArrayList openDialogs = MessageDialogFragment.openDialogs;
                MessageDialogFragment instance = DialogFactory.create(DialogType.CLEAR_BASKET, null, null);
                // Confirming the dialog clears the basket (mode 4).
                instance.buttonTwoListener = new PreOrderCheckoutClickListener(preOrderCheckoutNewFragment, 4);
                FragmentManager childFragmentManager = preOrderCheckoutNewFragment.getChildFragmentManager();
                Checks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // FragmentManager throws IllegalStateException when a dialog is shown after state
                // has been saved; the exception is swallowed, so the tap then shows nothing,
                // though the analytics event below is still logged.
                try {
                    instance.show(childFragmentManager, "dialog");
                } catch (IllegalStateException unused) {
                }
                Analytics.logEvent("Checkout_Clear_Items_Tapped");
                return;
            }
            case 1: {
                int requestCode = PreOrderCheckoutNewFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(preOrderCheckoutNewFragment, "this$0");
                ((CheckoutPresenter) ((PreOrderCheckoutPresenter) preOrderCheckoutNewFragment.getPresenter())).parentPresenter.close();
                return;
            }
            case 2: {
                int requestCode = PreOrderCheckoutNewFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(preOrderCheckoutNewFragment, "this$0");
                Analytics.logEvent("Preorder_Basket_Confirm_Order_D_Confirm");
                ((PreOrderCheckoutPresenter) preOrderCheckoutNewFragment.getPresenter()).confirmOrder();
                return;
            }
            case 3: {
                int requestCode = PreOrderCheckoutNewFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(preOrderCheckoutNewFragment, "this$0");
                ((PreOrderCheckoutPresenter) preOrderCheckoutNewFragment.getPresenter()).confirmOrder();
                return;
            }
            // Reached by mode 4 from the dialog's confirm button, and by any other unlisted mode.
            default: {
                int requestCode = PreOrderCheckoutNewFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(preOrderCheckoutNewFragment, "this$0");
                PreOrderCheckoutPresenter preOrderCheckoutPresenter = (PreOrderCheckoutPresenter) preOrderCheckoutNewFragment.getPresenter();
                CheckoutPresenter presenter = (CheckoutPresenter) preOrderCheckoutPresenter;
                com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase preOrderUseCase = presenter.preOrderUseCase;
                ((io.reactivex.subjects.BehaviorSubject) preOrderUseCase.basketStore.subject).onNext(BasketItemLayoutSpec.CLEAR);
                preOrderUseCase.setSelectedTimeSlot(null);
                presenter.parentPresenter.close();
                return;
            }
        }
    }
}

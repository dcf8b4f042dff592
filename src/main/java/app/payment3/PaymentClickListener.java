/*
 * A single click listener class serves all three buttons of the card-entry dialog. It chooses its
 * branch from the action code it was built with: 0 saves, 1 scans and any other code cancels. Each
 * branch reaches the dialog's binding, result subject and lifecycle through the owner reference.
 */
package app.payment3;

import android.content.Intent;
import android.view.View;

import app.ui.binding.FragmentRegisterPaymentMethodBinding;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import io.card.payment.CardIOActivity;

import dialogs.DialogFactory;
import kotlin.Pair;
import util.Checks;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * 0 saves, 1 starts a scan, and any other value cancels.
     */
    public final int action;
    public final CardEntryDialog owner;

    public PaymentClickListener(CardEntryDialog cardEntryDialog, int action) {
        this.action = action;
        this.owner = cardEntryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        int action = this.action;
        final CardEntryDialog cardEntryDialog = this.owner;
        switch (action) {
            case 0:
                int saveIndex = CardEntryDialog.dialogIndex;
                Checks.checkParameter(cardEntryDialog, "this$0");
                PaymentMethodCreateParams paymentMethodCreateParams = ((FragmentRegisterPaymentMethodBinding) cardEntryDialog.getBinding()).cardInputWidget.getPaymentMethodCreateParams();
                CardParams cardParams = ((FragmentRegisterPaymentMethodBinding) cardEntryDialog.getBinding()).cardInputWidget.getCardParams();
                // The widget returns null for these while the card is incomplete or invalid. The
                // click then does nothing and the dialog stays open.
                if (paymentMethodCreateParams != null && cardParams != null) {
                    // The value is sent before the dismiss, so onDismiss sees hasValue true and
                    // doesn't complete the subject empty.
                    cardEntryDialog.resultSubject.onSuccess(new Pair(cardParams, paymentMethodCreateParams));
                    cardEntryDialog.resultSubject.onComplete();
                    cardEntryDialog.dismissAllowingStateLoss();
                }
                break;
            case 1:
                int scanIndex = CardEntryDialog.dialogIndex;
                Checks.checkParameter(cardEntryDialog, "this$0");
                Intent intent = new Intent(cardEntryDialog.getContext(), (Class<?>) CardIOActivity.class);
                intent.putExtra("io.card.payment.suppressManual", true);
                intent.putExtra("io.card.payment.keepApplicationTheme", true);
                intent.putExtra("io.card.payment.hideLogo", true);
                // Request code 1 is the value onActivityResult checks before reading the scan
                // result.
                cardEntryDialog.startActivityForResult(intent, 1);
                break;
            default:
                int cancelIndex = CardEntryDialog.dialogIndex;
                Checks.checkParameter(cardEntryDialog, "this$0");
                DialogFactory.hideKeyboard(cardEntryDialog.getActivity());
                ((FragmentRegisterPaymentMethodBinding) cardEntryDialog.getBinding()).cardInputWidget.clear();
                cardEntryDialog.dismissAllowingStateLoss();
                break;
        }
    }
}

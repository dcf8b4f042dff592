/*
 * Handles the card dialog's buttons through one listener class, choosing the action from a code
 * fixed at construction: submit the card, open the card scanner, or close the dialog.
 */
package app.binding.payment;

import android.content.Intent;
import android.view.View;

import io.card.payment.CardIOActivity;

import dialogs.DialogFactory;

public final class RegisterClickListener implements View.OnClickListener {
    // 0: submit the card, 1: scan a card, anything else: close the dialog
    public final int action;
    public final RegisterPaymentMethodFragment fragment;

    public RegisterClickListener(RegisterPaymentMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.fragment.submitCard();
                return;
            case 1: {
                // Opens the card scanner with request code 1, the code the fragment's
                // onActivityResult checks for. The extras turn off manual entry and the logo and
                // keep the app theme.
                Intent intent = new Intent(this.fragment.getContext(), CardIOActivity.class);
                intent.putExtra("io.card.payment.suppressManual", true);
                intent.putExtra("io.card.payment.keepApplicationTheme", true);
                intent.putExtra("io.card.payment.hideLogo", true);
                this.fragment.startActivityForResult(intent, 1);
                return;
            }
            default:
                // Hides the keyboard first, so it does not stay open after the sheet is gone.
                DialogFactory.hideKeyboard(this.fragment.getActivity());
                this.fragment.dismissAllowingStateLoss();
                return;
        }
    }
}

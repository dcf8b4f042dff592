/*
 * Forwards the card library's validation results for card number, CVC and expiry to the fragment's
 * three boolean subjects, which drive the add button and the tick icons. Brand changes and the
 * overall success callback are ignored.
 */
package app.binding.payment;

import com.worldpay.access.checkout.client.validation.listener.AccessCheckoutCardValidationListener;
import com.worldpay.access.checkout.client.validation.model.CardBrand;

public final class CardValidationObserver implements AccessCheckoutCardValidationListener {
    public final RegisterPaymentMethodFragment fragment;

    public CardValidationObserver(RegisterPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    public final void onBrandChange(CardBrand cardBrand) {
    }

    /**
     * Each call pushes the latest result, so a field that becomes invalid again switches the
     * button off.
     */
    public final void onPanValidated(boolean valid) {
        this.fragment.panValid.onNext(Boolean.valueOf(valid));
    }

    public final void onCvcValidated(boolean valid) {
        this.fragment.cvcValid.onNext(Boolean.valueOf(valid));
    }

    public final void onExpiryDateValidated(boolean valid) {
        this.fragment.expiryValid.onNext(Boolean.valueOf(valid));
    }

    public final void onValidationSuccess() {
    }
}

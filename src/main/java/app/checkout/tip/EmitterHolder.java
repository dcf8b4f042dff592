package app.checkout.tip;

import com.dorvono.peppersdk.model.cards.Card;
import com.elnono.tenants.itsu.R;

import java.util.ArrayList;
import java.util.List;

import app.checkout2.CardOption;
import app.checkout2.CheckoutHelper;
import app.checkout2.CheckoutOption;
import app.checkout2.DefaultInstance;
import app.checkout2.FreeOption;
import app.checkout2.GPayOption;
import app.checkout2.PlaceholderItem;
import app.checkout2.TitleItem;
import app.view.Optional;
import kotlin.jvm.functions.Function3;

/**
 * The checkout presenter's three-way combiners; kind picks which one. Kind 0 turns (Google Pay
 * ready, a saved payment method, a free order) into the payment options on offer. Kind 1 turns
 * (the selected option, the user id, whether a contact number is required) into what still blocks
 * the checkout, if anything.
 */
public final class EmitterHolder implements Function3<Object, Object, Object, Object> {
    public final BaseCheckoutPresenter presenter;
    public final int kind;

    public EmitterHolder(BaseCheckoutPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        if (kind == 0) {
            boolean googlePayReady = (Boolean) first;
            boolean hasSavedMethod = (Boolean) second;
            boolean free = (Boolean) third;
            List<CheckoutOption> options = new ArrayList<>();
            // A free order needs no payment, so it is the only option then.
            if (free) {
                options.add(FreeOption.INSTANCE);
                return options;
            }
            Card card = hasSavedMethod ? presenter.storageHelper.getPaymentMethod() : null;
            if (card != null) {
                options.add(new CardOption(CheckoutHelper.getCardLabel(card), CheckoutHelper.getCardIcon(card), card.isExpired()));
            }
            if (googlePayReady) {
                options.add(GPayOption.INSTANCE);
            }
            return options;
        }
        CheckoutOption option = (CheckoutOption) ((Optional) first).value;
        boolean contactRequired = (Boolean) third;
        // No option yet, or an expired card, sends the user to the payment card; a missing or
        // invalid contact number, when one is required, to the contact card with its error.
        if (option == null) {
            return new Optional(PlaceholderItem.instance);
        }
        if (option instanceof CardOption && ((CardOption) option).expired) {
            return new Optional(DefaultInstance.INSTANCE);
        }
        if (contactRequired && !presenter.credentialUtils.isValidInput(presenter.userIdentifierSubject.getValue())) {
            return new Optional(new TitleItem(presenter.resourceManager.getString(R.string.error_invalid_phone)));
        }
        return new Optional(null);
    }
}

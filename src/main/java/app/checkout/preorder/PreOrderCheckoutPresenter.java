/*
 * Base presenter for pre-order checkout that passes its eight collaborators straight to
 * BaseCheckoutPresenter and leaves confirmOrder to subclasses; the click listener's modes 2 and 3
 * call it.
 */
package app.checkout.preorder;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;
import app.checkout2.CheckoutHelper;
import app.googlepay.GooglePayManager;
import app.payment2.PaymentMethodUseCase;
import app.pepper.support.StorageHelper;
import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout.PhoneValidator;
import checks.Checks;

public abstract class PreOrderCheckoutPresenter extends BaseCheckoutPresenter {

    public PreOrderCheckoutPresenter(TenantConfig configDataManager, TipCalculator tipManager, GooglePayManager googlePayManager, StorageHelper storageHelper, PaymentMethodUseCase paymentMethodManager, CheckoutHelper checkoutHelper, ResourceHelper resourceManager, PhoneValidator credentialUtils) {
        // Java runs super first, so the null checks below run only after the superclass has
        // already received every argument.
        super(configDataManager, tipManager, googlePayManager, storageHelper, paymentMethodManager, checkoutHelper, resourceManager, credentialUtils);

        Checks.checkNotNullParameter(configDataManager, "configDataManager");
        Checks.checkNotNullParameter(tipManager, "tipManager");
        Checks.checkNotNullParameter(googlePayManager, "googlePayManager");
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");
        Checks.checkNotNullParameter(checkoutHelper, "checkoutHelper");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        Checks.checkNotNullParameter(credentialUtils, "credentialUtils");
    }

    /**
     * Called when the user confirms, with or without the dialog's analytics event; subclasses
     * decide what confirming does.
     */
    public abstract void confirmOrder();
}

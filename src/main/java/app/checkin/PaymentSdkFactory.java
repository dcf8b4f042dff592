package app.checkin;

import android.app.Activity;
import android.content.Context;

import com.dorvono.peppersdk.model.settings.JudoSettings;
import com.dorvono.peppersdk.model.settings.StripeSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.judopay.judokit.android.Judo;
import com.stripe.android.Stripe;

import app.pepper.support.StorageHelper;
import sqip.BuyerVerification;
import sqip.CardEntry;
import sqip.GooglePay;
import sqip.InAppPaymentsSdk;

/**
 * Builds the payment providers' SDK clients from the tenant's payment settings.
 */
public final class PaymentSdkFactory {
    public final Context context;
    public final TenantConfig configDataManager;
    public final StorageHelper storageHelper;

    public PaymentSdkFactory(Activity activity, TenantConfig configDataManager, StorageHelper storageHelper) {
        this.context = activity;
        this.configDataManager = configDataManager;
        this.storageHelper = storageHelper;
    }

    /** A Stripe client for the tenant's publishable key. */
    public final Stripe buildStripe() {
        TenantSettings settings = configDataManager.getSettings();
        StripeSettings stripeSettings = settings != null ? settings.getStripeSettings() : null;
        String publishableKey = stripeSettings != null ? stripeSettings.getPublishableKey() : null;
        if (publishableKey == null) {
            throw new IllegalStateException("Stripe is misconfigured");
        }
        return new Stripe(context, publishableKey);
    }

    /** The Judo session for the tenant's merchant id; a sandbox one unless payments are live. */
    public static Judo buildJudo(PaymentSdkFactory factory) {
        TenantSettings settings = factory.configDataManager.getSettings();
        JudoSettings judoSettings = settings != null ? settings.getJudoSettings() : null;
        boolean production = judoSettings != null && judoSettings.isProduction();
        return new Judo(factory.configDataManager.getJudoMerchantId(), null, null, !production);
    }

    /** The Square SDK's services, set up with the tenant's Square application id. */
    public final PaymentServices buildSquare() {
        InAppPaymentsSdk.squareApplicationId = configDataManager.getSquareId();
        return new PaymentServices(null, new CardEntry(), null, new BuyerVerification());
    }
}

/*
 * Keeps the repository, storage and tip calculator used by checkout. It also offers static helpers
 * that turn a possibly null Card into an icon drawable id or a display label. Both helpers branch
 * on the card's type string, "CARD" or "PAYPAL". A null card or any other type falls back to the
 * generic card icon or "N/A". getCalculatedTip reads the tip from the user held in storage.
 */
package app.checkout2;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.cards.Card;

import app.checkin.TipCalculator;
import app.checkin.TenantConfig;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import cards.CardBrand;
import kotlin.jvm.internal.Intrinsics;
import text.TemplateBuilder;

public final class CheckoutHelper {

    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    public final TipCalculator tipManager;

    public CheckoutHelper(
            PepperRepository sdkHelper,
            StorageHelper storageHelper,
            TenantConfig configDataManager,
            TipCalculator tipManager) {
        super();

        // Each dependency is null-checked, so a missing one fails at construction rather than at
        // first use.
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(tipManager, "tipManager");

        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.tipManager = tipManager;
    }

    /**
     * A null card yields a null type and brand, and areEqual accepts null, so it ends at the
     * generic card icon without throwing.
     */
    public static int getCardIcon(Card card) {
        CardBrand cardBrand = card != null ? card.getBrand() : null;
        String cardType = card != null ? card.getType() : null;

        if (Intrinsics.areEqual(cardType, "CARD")) {
            if (cardBrand == null) {
                return R.drawable.ic_card;
            } else {
                // The brand's ordinal is looked up in the WhenMappings table. Results 1, 2 and 3
                // pick the Visa, Mastercard and Amex logos, and any other result gives the generic
                // icon.
                int i = WhenMappings.$EnumSwitchMapping$0[cardBrand.ordinal()];

                if (i == 1) {
                    return R.drawable.ic_visa_logo;
                } else if (i == 2) {
                    return R.drawable.ic_mastercard_logo;
                } else {
                    if (i == 3) {
                        return R.drawable.ic_amex_logo;
                    }
                    return R.drawable.ic_card;
                }
            }
        } else {
            // Outside "CARD", only "PAYPAL" gets its own logo. Every other type, including null,
            // gets the generic card icon.
            return Intrinsics.areEqual(cardType, "PAYPAL")
                    ? R.drawable.ic_paypal_logo_small
                    : R.drawable.ic_card;
        }
    }

    public static String getCardLabel(Card card) {
        String cardType = card != null ? card.getType() : null;

        if (Intrinsics.areEqual(cardType, "CARD")) {
            // card cannot be null here, because the type is "CARD" only when a card was given. The
            // label is the masked prefix followed by the last four, e.g. "4242" gives "∗∗∗∗ ∗∗∗∗
            // ∗∗∗∗ 4242".
            return TemplateBuilder.concat("∗∗∗∗ ∗∗∗∗ ∗∗∗∗ ", card.getLastFour());
        } else if (Intrinsics.areEqual(cardType, "PAYPAL")) {
            return "PayPal";
        } else {
            return "N/A";
        }
    }

    /**
     * The tip stored on the user's account (the one the checkout last sent as the default), or null
     * when no user or no tip is stored.
     */
    public final com.dorvono.peppersdk.model.users.Tip getCalculatedTip() {
        // Reads the user from StorageHelper rather than through PepperRepository.
        com.dorvono.peppersdk.model.users.User user = storageHelper.getUser();
        return user != null ? user.getTip() : null;
    }
}

/*
 * Groups the card entry, Google Pay and buyer verification handles of the in-app payments SDK into
 * one object. The SDK initializer is a constructor argument only and is not kept.
 */
package app.checkin;

import sqip.BuyerVerification;
import sqip.CardEntry;
import sqip.GooglePay;
import sqip.InAppPaymentsSdk;

public final class PaymentServices {

    public final CardEntry cardEntry;
    public final GooglePay googlePay;
    public final BuyerVerification buyerVerification;

    public PaymentServices(InAppPaymentsSdk initializer, CardEntry cardManager, GooglePay gPayManager, BuyerVerification verifier) {
        super();

        this.cardEntry = cardManager;
        this.googlePay = gPayManager;
        this.buyerVerification = verifier;
    }
}

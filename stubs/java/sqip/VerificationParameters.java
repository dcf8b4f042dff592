// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** What buyer verification is asked to verify. */
public final class VerificationParameters {
    public final String paymentSourceId;
    public final BuyerAction buyerAction;
    public final SquareIdentifier squareIdentifier;
    public final Contact contact;

    public VerificationParameters(String paymentSourceId, BuyerAction buyerAction, SquareIdentifier squareIdentifier,
                                  Contact contact) {
        this.paymentSourceId = paymentSourceId;
        this.buyerAction = buyerAction;
        this.squareIdentifier = squareIdentifier;
        this.contact = contact;
    }
}

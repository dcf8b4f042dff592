// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** What the buyer is verified for. */
public abstract class BuyerAction {
    /** Verification for storing a card, with no charge. */
    public static final class Store extends BuyerAction {
    }

    public static final class Charge extends BuyerAction {
        public final Money money;

        public Charge(Money money) {
            this.money = money;
        }
    }
}

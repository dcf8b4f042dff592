// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** The outcome of card entry: this stand-in only ever reports Canceled. */
public abstract class CardEntryActivityResult {
    public boolean isCanceled() {
        return this instanceof Canceled;
    }

    public boolean isSuccess() {
        return this instanceof Success;
    }

    public CardDetails getSuccessValue() {
        return ((Success) this).value;
    }

    public static final class Canceled extends CardEntryActivityResult {
    }

    /** A card was entered; its details are the result's value. */
    public static final class Success extends CardEntryActivityResult {
        final CardDetails value;

        public Success(CardDetails value) {
            this.value = value;
        }

        public CardDetails getValue() {
            return value;
        }
    }
}

// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** Square's Google Pay helper: unavailable here. */
public final class GooglePay {
    private GooglePay() {
    }
}

// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** The SDK's set-up: holds the Square application id. */
public final class InAppPaymentsSdk {
    public static String squareApplicationId;

    private InAppPaymentsSdk() {
    }
}

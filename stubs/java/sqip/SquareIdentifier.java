// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** The Square location a verification is for. */
public abstract class SquareIdentifier {
    public static final class LocationToken extends SquareIdentifier {
        public final String token;

        public LocationToken(String token) {
            this.token = token;
        }
    }
}

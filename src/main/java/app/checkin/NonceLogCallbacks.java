/*
 * Two shared instances report how a nonce refresh went, with kind choosing the branch: ON_NEXT
 * (kind 0) ignores its value, and ON_ERROR (kind 1) receives the failure.
 */
package app.checkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Breadcrumbs of the stamp nonce refresh: each nonce that arrived, and a failed refresh. */
public final class NonceLogCallbacks implements Function1<Object, Object> {
    public static final NonceLogCallbacks ON_NEXT = new NonceLogCallbacks(0);
    public static final NonceLogCallbacks ON_ERROR = new NonceLogCallbacks(1);

    public final int kind;

    private NonceLogCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            Logger2.log("StampNonceProvider", "Stamp nonce refreshed");
        } else {
            // Any kind other than 0 casts its value to Throwable.
            Logger2.logError("Failed to refresh the stamp nonce", (Throwable) value);
        }
        // Function1 must return a value, so Unit stands in for none.
        return Unit.INSTANCE;
    }
}

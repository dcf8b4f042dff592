/*
 * Each instance runs one step against a shared StampNonceProvider, and kind picks the step; the
 * provider's nonceSingle, nonceResponse, failed and lastRefreshTime fields are the state these
 * steps read and write.
 */
package app.checkin;

import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Steps of StampNonceProvider: kind 1 maps a refresh tick to the nonce request, kind 2 keeps a
 * nonce that arrived.
 */
public final class NonceStateUpdater implements Function1<Object, Object> {
    public final StampNonceProvider provider;
    public final int kind;

    public NonceStateUpdater(StampNonceProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return provider.nonceSingle;
            case 2:
                provider.nonceResponse = (CreateStampNonceResponse) value;
                // A stored nonce clears the failure flag and records the refresh time in epoch
                // milliseconds.
                provider.failed = false;
                provider.lastRefreshTime = System.currentTimeMillis();
                return Unit.INSTANCE;
            // Any other kind, 0 included, throws.
            default:
                throw new IllegalArgumentException("NonceStateUpdater kind " + kind);
        }
    }
}

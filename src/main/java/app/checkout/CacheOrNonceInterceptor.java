package app.checkout;

import android.text.TextUtils;

import dm.b0_2;
import dm.j0_2;
import dm.o0_2;

import java.util.UUID;

/**
 * Mode 0 adds a cache header; any other mode adds a per-request nonce.
 */
public final class CacheOrNonceInterceptor implements b0_2 {
    public final int mode;

    public CacheOrNonceInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final o0_2 a(im.f_2 chain) {
        int i = this.mode;
        fa.b_2 request = chain.e;
        switch (i) {
            case 0:
                // Let responses be cached for five days
                request.getClass();
                j0_2 builder = new j0_2(request);
                // 432000 seconds = 5 × 24 × 3600.
                builder.a("Cache-Control", "max-age=432000");
                return chain.b(builder.b());
            default:
                // Add a request nonce unless one is already set
                if (!TextUtils.isEmpty(((dm.y_2) request.d).a("x-pepper-req-nonce"))) {
                    return chain.b(request);
                }
                // Otherwise each request gets a fresh random UUID.
                String uuid = UUID.randomUUID().toString();
                j0_2 nonceBuilder = new j0_2(request);
                nonceBuilder.a("x-pepper-req-nonce", uuid);
                return chain.b(nonceBuilder.b());
        }
    }
}

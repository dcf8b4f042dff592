/*
 * Adds a header to each outgoing OkHttp request, chosen by the mode fixed at construction: mode 0
 * marks the request as cacheable, and any other mode stamps it with a random nonce. The only state
 * is the mode, so one instance can serve every call made through the client it is installed on.
 */
package app.checkout;

import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheOrNonceInterceptor implements Interceptor {
    public final int mode;

    public CacheOrNonceInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int i = this.mode;
        Request request = chain.request();
        switch (i) {
            case 0:
                // Let responses be cached for five days
                request.getClass();
                Request.Builder builder = request.newBuilder();
                // max-age is in seconds, and 5 × 86400 = 432000. header() replaces any
                // Cache-Control value the request already had.
                builder.header("Cache-Control", "max-age=432000");
                return chain.proceed(builder.build());
            default:
                // Add a request nonce unless one is already set
                if (!TextUtils.isEmpty(request.header("x-pepper-req-nonce"))) {
                    return chain.proceed(request);
                }
                String uuid = UUID.randomUUID().toString();
                Request.Builder nonceBuilder = request.newBuilder();
                nonceBuilder.header("x-pepper-req-nonce", uuid);
                return chain.proceed(nonceBuilder.build());
        }
    }
}

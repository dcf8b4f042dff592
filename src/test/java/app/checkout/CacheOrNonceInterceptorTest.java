/*
 * Tests the interceptor with a client whose second interceptor records each request and answers
 * 200 itself. The assertions therefore see each request exactly as the interceptor passed it on,
 * with no server involved.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheOrNonceInterceptorTest {
    /**
     * Every request the recorder saw, in call order, across the calls of one test.
     */
    private final List<Request> sent = new ArrayList<>();

    /** A client whose last interceptor records the request instead of calling a server. */
    private void call(int mode, Request request) throws Exception {
        // Interceptors run in the order they were added, so the recorder sees the request after
        // the interceptor under test has changed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CacheOrNonceInterceptor(mode))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();
        // Closing the response releases it; its body is empty.
        client.newCall(request).execute().close();
    }

    @Test
    public void modeZeroLetsResponsesBeCachedForFiveDays() throws Exception {
        call(0, new Request.Builder().url("http://localhost/menu").build());
        // 432000 seconds is 5 × 86400, five days.
        assertEquals("max-age=432000", sent.get(0).header("Cache-Control"));
    }

    @Test
    public void otherModesAddAFreshNonceUnlessTheRequestHasOne() throws Exception {
        call(1, new Request.Builder().url("http://localhost/orders").build());
        // Two calls without the header must each get a different nonce.
        call(1, new Request.Builder().url("http://localhost/orders").build());
        // A nonce already on the request is kept, not replaced.
        call(1, new Request.Builder().url("http://localhost/orders").header("x-pepper-req-nonce", "kept").build());

        assertNotNull(sent.get(0).header("x-pepper-req-nonce"));
        assertNotEquals(sent.get(0).header("x-pepper-req-nonce"), sent.get(1).header("x-pepper-req-nonce"));
        assertEquals("kept", sent.get(2).header("x-pepper-req-nonce"));
    }
}

// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.api;

import com.judopay.judokit.android.api.model.request.PreAuthGooglePayRequest;
import com.judopay.judokit.android.api.model.response.JudoApiCallResult;
import com.judopay.judokit.android.api.model.response.Receipt;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Judo's payment API. Unavailable here: every call answers with a failure. */
public final class JudoApiService {

    public Call<JudoApiCallResult<Receipt>> preAuthGooglePayPayment(PreAuthGooglePayRequest request) {
        return new UnavailableCall<>();
    }

    /** A call that completes at once with a Failure result. */
    private static final class UnavailableCall<T> implements Call<JudoApiCallResult<T>> {
        private boolean executed;
        private boolean canceled;

        private Response<JudoApiCallResult<T>> failure() {
            JudoApiCallResult<T> result = new JudoApiCallResult.Failure<>(503, "Judo is not available", null);
            return Response.success(result);
        }

        @Override
        public Response<JudoApiCallResult<T>> execute() throws IOException {
            executed = true;
            return failure();
        }

        @Override
        public void enqueue(Callback<JudoApiCallResult<T>> callback) {
            executed = true;
            callback.onResponse(this, failure());
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<JudoApiCallResult<T>> clone() {
            return new UnavailableCall<>();
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://judo.invalid/").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}

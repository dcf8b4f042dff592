// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.api.model.response;

/** The outcome of a Judo API call: the response data, or a failure. */
public abstract class JudoApiCallResult<T> {
    public static final class Success<T> extends JudoApiCallResult<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static final class Failure<T> extends JudoApiCallResult<T> {
        private final int statusCode;
        private final String error;
        private final Throwable throwable;

        public Failure(int statusCode, String error, Throwable throwable) {
            this.statusCode = statusCode;
            this.error = error;
            this.throwable = throwable;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getError() {
            return error;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}

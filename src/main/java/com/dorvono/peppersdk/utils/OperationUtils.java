package com.dorvono.peppersdk.utils;

import android.util.Pair;

import com.dorvono.peppersdk.model.error.PepperError;

/**
 * Helpers for the SDK's long-running operations.
 */
public class OperationUtils {

    /**
     * A failed operation. A retryable one may carry a retry and a cancel action, each a pair of
     * the action and the subject that reports its outcome.
     */
    public static class OperationError extends PepperError {
        public final String operationType;
        private final int statusCode;
        public final boolean retryable;
        public final boolean cancellable;
        public final Pair retryAction;
        public final Pair cancelAction;
        public final String errorCode;

        public OperationError(String operationType, String message, int statusCode, boolean retryable,
                              boolean cancellable, Pair retryAction, Pair cancelAction, String errorCode) {
            super(message);
            this.operationType = operationType;
            this.statusCode = statusCode;
            this.retryable = retryable;
            this.cancellable = cancellable;
            this.retryAction = retryAction;
            this.cancelAction = cancelAction;
            this.errorCode = errorCode;
        }

        public final int getStatusCode() {
            return statusCode;
        }
    }
}

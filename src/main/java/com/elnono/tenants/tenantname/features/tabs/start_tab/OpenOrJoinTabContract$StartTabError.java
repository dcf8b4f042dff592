/*
 * Unchecked exception base that keeps its own message and cause fields and returns them from final
 * getMessage and getCause overrides, so no subclass can change what they report. Subclasses either
 * fix a message or add data such as a pin or a tab id, which OpenOrJoinTabFragment.showError reads
 * when it picks a dialog.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab;
import checks.NullChecks;


public abstract class OpenOrJoinTabContract$StartTabError extends RuntimeException {
    public final Throwable cause;
    public final String message;

    public OpenOrJoinTabContract$StartTabError(String message, Throwable cause) {
        // The cause is not passed to super; getCause returns the stored field instead, and that
        // field may be null.
        super(message);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public static final class GenericError extends OpenOrJoinTabContract$StartTabError {
        public GenericError(String message) {
            super(message, null);
        }
    }

    public static final class JoinTabError extends OpenOrJoinTabContract$StartTabError {
        public final String pin;

        public JoinTabError(String message, String pin, Throwable cause) {
            super(message, cause);
            // A null pin is rejected here, while UserHasTabError stores its tabId without a check.
            NullChecks.checkParameter(pin, "pin");
            this.pin = pin;
        }
    }

    public static final class OpenTabError extends OpenOrJoinTabContract$StartTabError {
        protected OpenTabError() {
            super(null, null);
        }

        public OpenTabError(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class PaymentMethodRequiredError extends OpenOrJoinTabContract$StartTabError {
        public PaymentMethodRequiredError() {
            super("Payment Method Required", null);
        }
    }

    public static final class UserHasTabError extends OpenOrJoinTabContract$StartTabError {
        public final String tabId;

        public UserHasTabError(String tabId) {
            super("User Has Tab", null);
            this.tabId = tabId;
        }
    }
}

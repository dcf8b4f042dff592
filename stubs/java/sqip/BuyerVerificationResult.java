// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** The outcome of buyer verification: this stand-in only ever reports an error. */
public abstract class BuyerVerificationResult {
    public boolean isError() {
        return this instanceof Error;
    }

    public boolean isSuccess() {
        return this instanceof Success;
    }

    public ErrorValue getErrorValue() {
        return ((Error) this).value;
    }

    public SuccessValue getSuccessValue() {
        return ((Success) this).value;
    }

    public static final class ErrorValue {
        private final String message;

        public ErrorValue(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class SuccessValue {
        private final String verificationToken;

        public SuccessValue(String verificationToken) {
            this.verificationToken = verificationToken;
        }

        public String getVerificationToken() {
            return verificationToken;
        }
    }

    public static final class Error extends BuyerVerificationResult {
        final ErrorValue value;

        public Error(ErrorValue value) {
            this.value = value;
        }
    }

    public static final class Success extends BuyerVerificationResult {
        final SuccessValue value;

        public Success(SuccessValue value) {
            this.value = value;
        }
    }
}

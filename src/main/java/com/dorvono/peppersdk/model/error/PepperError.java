package com.dorvono.peppersdk.model.error;

/**
 * Base of the SDK's errors. Unchecked, so it can be passed to Rx emitters and thrown from callables
 * alike; the message is the text shown to the user.
 */
public class PepperError extends RuntimeException {

    public PepperError() {
        super();
    }

    public PepperError(String message) {
        super(message);
    }

    public PepperError(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Abstract unchecked base for pay-at-table errors, with or without a message.
 */
package app.pat;

public abstract class PatException extends RuntimeException {
    protected PatException() {
    }

    protected PatException(String message) {
        super(message);
    }
}

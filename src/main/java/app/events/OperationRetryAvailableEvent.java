package app.events;

/**
 * An operation failed in a way that can be tried again. The global event subscriber shows a retry
 * dialog with the message: button one runs retryAction, button two runs cancelAction, which may be
 * null.
 */
public final class OperationRetryAvailableEvent {
    public final String message;
    public final Runnable retryAction;
    public final Runnable cancelAction;

    public OperationRetryAvailableEvent(String message, Runnable retryAction, Runnable cancelAction) {
        this.message = message;
        this.retryAction = retryAction;
        this.cancelAction = cancelAction;
    }
}

package payment;

import java.util.UUID;

/**
 * The request nonce of one payment: the same value is sent with every attempt of the payment, so
 * the server can tell a retry from a new payment. clear() (or run()) starts a new payment, with a
 * fresh nonce.
 */
public final class PaymentInfo implements Runnable {
    private String nonce = UUID.randomUUID().toString();

    public synchronized String getNonce() {
        return nonce;
    }

    public synchronized void clear() {
        nonce = UUID.randomUUID().toString();
    }

    @Override
    public void run() {
        clear();
    }

    /** The nonce, as request headers send it. */
    @Override
    public String toString() {
        return getNonce();
    }
}

/*
 * Unchecked exception that always carries the fixed message "Payment Canceled".
 */
package com.elnono.tenants.tenantname.payment.gpay;

public final class GooglePayManager$PaymentCanceledException extends RuntimeException {

    public GooglePayManager$PaymentCanceledException() {
        super("Payment Canceled");
    }
}

/*
 * Unchecked exception with no message, used as an error type.
 */
package com.elnono.tenants.tenantname.payment.payment_method_manager;

public final class PaymentMethodManager$CanceledError extends RuntimeException { }

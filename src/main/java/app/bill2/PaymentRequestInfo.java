package app.bill2;

/**
 * Details a bill payment can be asked to go on with, handed through the checkout's payment chain
 * next to the confirmed payment state; the pay button sends none.
 */
public interface PaymentRequestInfo {
}

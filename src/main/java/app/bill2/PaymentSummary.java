package app.bill2;

/**
 * The outcome of a bill payment as the payment chain maps it (RxCallbackAdapter kinds 13 and 15
 * cast to it): a {@link PaymentResult}, which is one. The first commit reads no member of it.
 */
public class PaymentSummary {
}

package payment;

/**
 * The ways a checkout can be paid that the user can prefer: a stored card or Google Pay. key is
 * what the preference stores ("preferred_payment_method").
 */
public enum PaymentMethodType {
    CARD("CARD"),
    GPAY("GPAY");

    public final String key;

    PaymentMethodType(String key) {
        this.key = key;
    }
}

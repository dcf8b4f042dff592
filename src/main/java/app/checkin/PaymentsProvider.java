package app.checkin;

/**
 * The card payments provider, named by the "payments_provider" string resource. The order is the
 * one the switches over the ordinal follow (isProductionPayments, the Google Pay gateway).
 */
public enum PaymentsProvider {
    UNDEFINED(""),
    JUDO("judo"),
    BRAINTREE("braintree"),
    SQUARE("square"),
    STRIPE("stripe"),
    WORLDPAY("worldpay");

    public static final PaymentsProviderLookup lookup = new PaymentsProviderLookup();

    public final String key;

    PaymentsProvider(String key) {
        this.key = key;
    }
}

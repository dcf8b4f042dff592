package util;

/**
 * Wire labels of the order payment types, by their int code (1 is the first type; see
 * animation.RequestType). The order reports each payment's type under these labels.
 */
public final class RxUtils {
    private static final String[] PAYMENT_TYPE_LABELS = {
            "CASH", "CARD_AT_POS", "OTHER", "CARD_ON_FILE", "APPLEPAY", "GOOGLEPAY", "GIFT_CARD"};

    private RxUtils() {
    }

    /** The label of the payment type with this code (1 to 7). */
    public static String label(int code) {
        return PAYMENT_TYPE_LABELS[code - 1];
    }
}

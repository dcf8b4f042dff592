package app.checkin;

/**
 * How the tenant takes payment, matched by code against the payments settings provider;
 * UNDEFINED when the settings name none or an unknown one.
 */
public enum PaymentType {
    UNDEFINED(""),
    PREPAY("PREPAY"),
    POSTPAY("POSTPAY");

    public final String code;

    PaymentType(String code) {
        this.code = code;
    }
}

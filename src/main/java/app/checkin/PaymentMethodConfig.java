package app.checkin;

import app.util.MiscUtils;

/**
 * The tenant's region, matched by key against the settings region (its ISO country code, as the
 * backend's settings give it: GB, US). code is the region code sent with region-bound requests
 * (gift cards); UNDEFINED has none.
 */
public enum PaymentMethodConfig {
    UNDEFINED("", null),
    UK("GB", "GB"),
    US("US", "US");

    public static final MiscUtils lookup = new MiscUtils();

    public final String key;
    public final String code;
    /** code under the name the order builder passes it to the gift card payment block by. */
    public final String rate;

    PaymentMethodConfig(String key, String code) {
        this.key = key;
        this.code = code;
        this.rate = code;
    }
}

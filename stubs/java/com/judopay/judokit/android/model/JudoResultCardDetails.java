// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.model;

/** The card of a Judo result: last four digits, expiry as MMYY, the saved card's token and type. */
public final class JudoResultCardDetails {
    private final String lastFour;
    private final String endDate;
    private final String token;
    private final String type;

    public JudoResultCardDetails(String lastFour, String endDate, String token, String type) {
        this.lastFour = lastFour;
        this.endDate = endDate;
        this.token = token;
        this.type = type;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }
}

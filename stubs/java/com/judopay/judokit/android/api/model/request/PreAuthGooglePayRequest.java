// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.api.model.request;

/** A pre-authorisation of a Google Pay payment. */
public final class PreAuthGooglePayRequest {
    public final String judoId;
    public final String yourConsumerReference;
    public final String yourPaymentReference;
    public final String amount;
    public final String currency;
    public final String googlePayToken;

    public PreAuthGooglePayRequest(String judoId, String yourConsumerReference, String yourPaymentReference,
                                   String amount, String currency, String googlePayToken) {
        this.judoId = judoId;
        this.yourConsumerReference = yourConsumerReference;
        this.yourPaymentReference = yourPaymentReference;
        this.amount = amount;
        this.currency = currency;
        this.googlePayToken = googlePayToken;
    }
}

// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android.api.model.response;

/** The outcome of a Judo transaction: result is "Success", "Declined" or "Error". */
public final class Receipt {
    private final String receiptId;
    private final String result;
    private final String message;

    public Receipt(String receiptId, String result, String message) {
        this.receiptId = receiptId;
        this.result = result;
        this.message = message;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

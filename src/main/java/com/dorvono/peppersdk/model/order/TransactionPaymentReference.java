package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

/**
 * What a payment is made with, as the payment request sends it: a 3-D Secure processor transaction, by its id.
 */
public class TransactionPaymentReference {
    @SerializedName("transactionId")
    private final String transactionId;

    public TransactionPaymentReference(String transactionId) {
        this.transactionId = transactionId;
    }

    public final String getTransactionId() {
        return transactionId;
    }
}

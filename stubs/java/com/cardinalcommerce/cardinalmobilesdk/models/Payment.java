/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
 * serves to this build. Only the members the app calls; no challenge is ever run.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

public final class Payment {
    private final String processorTransactionId;

    public Payment(String processorTransactionId) {
        this.processorTransactionId = processorTransactionId;
    }

    public String getProcessorTransactionId() {
        return processorTransactionId;
    }
}

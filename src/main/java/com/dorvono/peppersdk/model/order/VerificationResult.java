package com.dorvono.peppersdk.model.order;

/**
 * The verification step: the token the payment processor gave for a verified buyer.
 */
public final class VerificationResult implements ThreeDSStep {
    public final String verificationToken;

    public VerificationResult(String verificationToken) {
        this.verificationToken = verificationToken;
    }
}

/*
 * Builds the 3-D Secure payload from an order source and the current step. Each part is set only
 * when an input has the matching type. The challenge block is set for a ChallengeAction source or
 * a DeviceDataCollection step. Device data and the transaction reference come from a
 * DeviceDataCollection step. The verification token comes from a VerificationResult step, and the
 * payment intent id from a PaymentIntentAction source. Parts that do not apply stay null.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


public class ThreeDSData {
    @JsonFieldName("challenge")
    private final ChallengeData challenge;
    @JsonFieldName("deviceData")
    private final DeviceData deviceData;
    @JsonFieldName("paymentIntentId")
    private final String paymentIntentId;
    @JsonFieldName("transactionReference")
    private final String transactionReference;
    @JsonFieldName("verificationToken")
    private final String verificationToken;

    public static final class ChallengeData {
        @JsonFieldName("reference")
        private final String reference;
        @JsonFieldName("returnUrl")
        private final String returnUrl;

        public ChallengeData(String reference, String returnUrl) {
            this.reference = reference;
            this.returnUrl = returnUrl;
        }
    }

    public static final class DeviceData {
        @JsonFieldName("acceptHeader")
        private final String acceptHeader;
        @JsonFieldName("collectionReference")
        private final String collectionReference;
        @JsonFieldName("userAgentHeader")
        private final String userAgentHeader;

        public DeviceData(String collectionReference, String userAgentHeader, String acceptHeader) {
            this.collectionReference = collectionReference;
            this.userAgentHeader = userAgentHeader;
            this.acceptHeader = acceptHeader;
        }
    }

    public ThreeDSData(OrderSource orderSource, ThreeDSStep threeDSStep) {
        String paymentIntentId;
        String returnUrl;
        // The challenge is null only when neither input applies. For example, a ChallengeAction
        // source with a VerificationResult step gives a challenge with its reference and a null
        // returnUrl.
        if (!(orderSource instanceof ChallengeAction) && !(threeDSStep instanceof DeviceDataCollection)) {
            this.challenge = null;
        } else {
            String reference = orderSource instanceof ChallengeAction ? ((ChallengeAction) orderSource).reference : null;
            if (threeDSStep instanceof DeviceDataCollection) {
                ((DeviceDataCollection) threeDSStep).getClass();
                returnUrl = "https://app.example";
            } else {
                returnUrl = null;
            }
            this.challenge = new ChallengeData(reference, returnUrl);
        }
        if (threeDSStep instanceof DeviceDataCollection) {
            DeviceDataCollection deviceDataCollection = (DeviceDataCollection) threeDSStep;
            // The collection reference and user agent come from the step; the accept header is
            // always text/html.
            this.deviceData = new DeviceData(deviceDataCollection.collectionReference, deviceDataCollection.userAgentHeader, "text/html");
        } else {
            this.deviceData = null;
        }
        this.transactionReference = threeDSStep instanceof DeviceDataCollection ? ((DeviceDataCollection) threeDSStep).transactionReference : null;
        this.verificationToken = threeDSStep instanceof VerificationResult ? ((VerificationResult) threeDSStep).verificationToken : null;
        if (orderSource instanceof PaymentIntentAction) {
            paymentIntentId = ((PaymentIntentAction) orderSource).paymentIntentId;
        } else {
            paymentIntentId = null;
        }
        this.paymentIntentId = paymentIntentId;
    }
}

package com.dorvono.peppersdk.model.order;

/**
 * The device data collection step: the collection session's reference, the browser's user agent
 * and the transaction it belongs to.
 */
public final class DeviceDataCollection implements ThreeDSStep {
    public final String collectionReference;
    public final String userAgentHeader;
    public final String transactionReference;

    public DeviceDataCollection(String collectionReference, String userAgentHeader, String transactionReference) {
        this.collectionReference = collectionReference;
        this.userAgentHeader = userAgentHeader;
        this.transactionReference = transactionReference;
    }
}

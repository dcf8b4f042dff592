/*
 * Holds a device data collection JWT, nested under deviceData as DeviceDataInfo, and a transaction
 * reference; the constructor sets both.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


public class WorldpayDeviceDataCollectionInfo {
    @JsonFieldName("deviceData")
    private final DeviceDataInfo deviceDataInfo;
    @JsonFieldName("transactionReference")
    private final String transactionReference;

    public static class DeviceDataInfo {
        @JsonFieldName("jwt")
        private final String jwt;

        public DeviceDataInfo(String jwt) {
            this.jwt = jwt;
        }

        public final String getJwt() {
            return this.jwt;
        }
    }

    public WorldpayDeviceDataCollectionInfo(DeviceDataInfo deviceDataInfo, String transactionReference) {
        this.deviceDataInfo = deviceDataInfo;
        this.transactionReference = transactionReference;
    }

    /**
     * Reads through deviceDataInfo, so it throws NullPointerException when that field was
     * constructed as null.
     */
    public final String getDeviceDataJwt() {
        return this.deviceDataInfo.getJwt();
    }

    public final String getTransactionReference() {
        return this.transactionReference;
    }
}

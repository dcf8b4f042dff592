package com.dorvono.peppersdk.model.error;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * An error answer from the backend: the HTTP status, the backend's own error code (such as
 * "E-ORD-0354") and any extra data the backend sent with it.
 */
public class RestError extends PepperError {

    @SerializedName("statusCode")
    private final int statusCode;

    @SerializedName("code")
    private final String code;

    @SerializedName("data")
    private final Map<String, Object> data;

    public RestError(int statusCode, String message) {
        this(statusCode, null, message, null);
    }

    public RestError(int statusCode, String code, String message, Map<String, Object> data) {
        super(message);
        this.statusCode = statusCode;
        this.code = code;
        this.data = data;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getCode() {
        return code;
    }

    public final Map<String, Object> getData() {
        return data;
    }

    /** The data, under the name the order flow reads it by. */
    public final Map<String, Object> getDetails() {
        return data;
    }
}

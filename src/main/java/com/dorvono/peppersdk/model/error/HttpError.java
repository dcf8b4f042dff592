package com.dorvono.peppersdk.model.error;

/**
 * A failed HTTP exchange, told apart by its status code (401, 502, 503, 504...).
 */
public class HttpError extends PepperError {

    public final int code;

    public HttpError(int code, String message) {
        super(message);
        this.code = code;
    }
}

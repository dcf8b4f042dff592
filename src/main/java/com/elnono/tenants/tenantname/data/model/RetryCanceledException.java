/*
 * A PepperError with a message that stores the cause passed in and returns that field from
 * getCause, whatever the superclass holds.
 */
package com.elnono.tenants.tenantname.data.model;

import com.dorvono.peppersdk.model.error.PepperError;

public final class RetryCanceledException extends PepperError {
    public final Throwable cause;

    public RetryCanceledException(String str, Throwable th) {
        super(str);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

/*
 * Exception carrying a message for a failed start; its only constructor always sets retryable to
 * false.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main;

import app.pat.PatException;

public final class StartOrderInputDialogPresenter$OrderStartException$PATStartException extends PatException {
    public final boolean retryable;

    public StartOrderInputDialogPresenter$OrderStartException$PATStartException(String message) {
        super(message);
        this.retryable = false;
    }
}

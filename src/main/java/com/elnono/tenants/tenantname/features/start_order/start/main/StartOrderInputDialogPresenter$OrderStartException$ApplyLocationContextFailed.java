package com.elnono.tenants.tenantname.features.start_order.start.main;

import app.pat.PatException;

/**
 * Declares no fields, so only the exception type tells callers what failed.
 */
public final class StartOrderInputDialogPresenter$OrderStartException$ApplyLocationContextFailed extends PatException {
    public StartOrderInputDialogPresenter$OrderStartException$ApplyLocationContextFailed() {
    }

    /**
     * Carries the message of the failure that stopped the location context.
     */
    public StartOrderInputDialogPresenter$OrderStartException$ApplyLocationContextFailed(String message) {
        super(message);
    }
}

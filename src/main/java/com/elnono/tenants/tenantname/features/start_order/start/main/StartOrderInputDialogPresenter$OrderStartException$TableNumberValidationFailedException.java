/*
 * Exception with only a message and no extra state.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main;

import app.pat.PatException;

public final class StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException extends PatException {
    public StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException(String message) {
        super(message);
    }
}

package com.elnono.tenants.tenantname.features.start_order.start.main;

import app.pat.PatException;

import kotlin.jvm.functions.Function0;

public final class StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException extends PatException {
    public final Function0 paymentMethod;

    public StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException(String message, Function0 paymentMethod) {
        super(message);
        // Stored as given through the Function0 field type; no null check is made, so it
        // may be null.
        this.paymentMethod = paymentMethod;
    }
}

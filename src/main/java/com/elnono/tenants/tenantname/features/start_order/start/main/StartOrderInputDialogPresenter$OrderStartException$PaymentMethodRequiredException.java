package com.elnono.tenants.tenantname.features.start_order.start.main;

import analytics.ExpandClickCallback;

import app.pat.PatException;

import payment.PaymentMethod;

public final class StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException extends PatException {
    public final ExpandClickCallback paymentMethod;

    public StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException(String message, PaymentMethod paymentMethod) {
        super(message);
        // Stored as given through the ExpandClickCallback field type; no null check is made, so it
        // may be null.
        this.paymentMethod = paymentMethod;
    }
}

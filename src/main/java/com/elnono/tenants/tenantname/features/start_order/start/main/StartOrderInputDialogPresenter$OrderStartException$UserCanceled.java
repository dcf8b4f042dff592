/*
 * Stateless exception kept as one shared INSTANCE with the fixed message "User Canceled"; the
 * private constructor prevents other instances.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main;

import app.pat.PatException;

public final class StartOrderInputDialogPresenter$OrderStartException$UserCanceled extends PatException {
    public static final StartOrderInputDialogPresenter$OrderStartException$UserCanceled INSTANCE = new StartOrderInputDialogPresenter$OrderStartException$UserCanceled();

    private StartOrderInputDialogPresenter$OrderStartException$UserCanceled() {
        super("User Canceled");
    }
}

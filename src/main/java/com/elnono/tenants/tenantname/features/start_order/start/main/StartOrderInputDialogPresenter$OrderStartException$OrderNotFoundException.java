/*
 * Exception that pairs a failure message with the location id it concerns.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main;

import app.pat.PatException;
import checks.NullChecks;

public final class StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException extends PatException {
    public final String locationId;

    public StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException(String locationId, String errorMessage) {
        super(errorMessage);
        // A null locationId is rejected here, so the stored field is never null.
        NullChecks.checkParameter(locationId, "locationId");
        this.locationId = locationId;
    }
}

package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error step of the time-slot load (buildOrderTotals): a location that answers 422 is not
 * accepting orders, any other failure ends the journey with its message ({@link RestErrorHandler}).
 */
public final class OrderTotalsConsumer implements Function1<Object, Unit> {
    public final RestErrorHandler handler;

    public OrderTotalsConsumer(PreOrderUseCase useCase) {
        this.handler = new RestErrorHandler(useCase);
    }

    @Override
    public Unit invoke(Object error) {
        handler.invoke(error);
        return Unit.INSTANCE;
    }
}

package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error step of observeOrderState: a failed basket calculation goes to journeyErrors as a
 * BasketCalculationError through {@link BasketCalculationErrorHandler}, prompting when the state
 * was reloaded and offering the retry it was asked with.
 */
public final class FlowState implements Function1<Object, Unit> {
    public final BasketCalculationErrorHandler handler;

    public FlowState(boolean reload, PreOrderUseCase useCase, boolean retry) {
        this.handler = new BasketCalculationErrorHandler(reload, useCase, retry);
    }

    @Override
    public Unit invoke(Object error) {
        handler.invoke(error);
        return Unit.INSTANCE;
    }
}

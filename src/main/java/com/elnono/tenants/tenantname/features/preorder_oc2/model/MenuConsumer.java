package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error step of the menu result: a menu that cannot be grouped ends the journey with a
 * FatalError, through {@link UnexpectedErrorHandler}.
 */
public final class MenuConsumer implements Function1<Object, Unit> {
    public final UnexpectedErrorHandler handler;

    public MenuConsumer(PreOrderUseCase useCase) {
        this.handler = new UnexpectedErrorHandler(useCase);
    }

    @Override
    public Unit invoke(Object error) {
        handler.invoke(error);
        return Unit.INSTANCE;
    }
}

package com.elnono.tenants.tenantname.features.preorder_oc2.model

/**
 * The pre-order model that the callback lambdas (app.callbacks.DispatchLambda kinds 27 and 28,
 * app.ui.MultiActionLambda kind 7) read: the PreOrderUseCase that builds them with itself.
 */
typealias PreOrderModel = PreOrderUseCase

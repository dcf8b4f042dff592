package app.ui

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase

// The pre-order use case's parts under the names MultiActionLambda's time-slot kind reads them by.

/** The use case answers for its order configuration itself. */
internal val PreOrderUseCase.orderConfig: PreOrderUseCase get() = this

/** The loading manager, which shows the time-slot progress dialog. */
internal val PreOrderUseCase.progressFactory get() = loadingManager

/** Time slots are on unless the tenant's app settings turn them off (a missing setting counts as on). */
internal fun PreOrderUseCase.hasTimeSlots(): Boolean =
    configDataManager.tenantSettings?.appSettings?.timeSlotsEnabled ?: true

/** The order scenario the slots are asked for. */
internal fun PreOrderUseCase.currentOrderType(): Any? = orderScenario

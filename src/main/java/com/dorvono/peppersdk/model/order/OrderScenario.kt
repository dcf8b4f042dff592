package com.dorvono.peppersdk.model.order

/** The order type under the name the table-order callback reads it by. */
typealias OrderScenario = OrderType

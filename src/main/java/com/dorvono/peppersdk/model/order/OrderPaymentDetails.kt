package com.dorvono.peppersdk.model.order

/** Where an order's payment was authorised (a payment intent or challenge action), under the name the order steps pass it by. */
typealias OrderPaymentDetails = OrderSource

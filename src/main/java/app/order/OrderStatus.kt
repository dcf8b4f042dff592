package app.order

/** The basket check's state, under the name the pre-order menu steps publish it by. */
typealias OrderStatus = BasketValidationResult

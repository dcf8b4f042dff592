package app.order

/** The basket check's state, under the name the pre-order order steps publish it by. */
typealias ResultEvent = BasketValidationResult

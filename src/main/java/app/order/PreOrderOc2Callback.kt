package app.order

/** The pre-order use case's order callbacks (12 a refreshed order, 13 a failed refresh), under the name the menu checks build them by. */
typealias PreOrderOc2Callback = PreorderOrderLambda

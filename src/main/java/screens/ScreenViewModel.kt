package screens

/**
 * The payment method view model under the name MultiActionLambda kind 6 casts it to (the auto
 * top-up toggle's error path).
 */
typealias ScreenViewModel = app.paymentmethod.PaymentMethodViewModel

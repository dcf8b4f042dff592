package screens

/**
 * The payment method screen's error action (ErrorMessageLambda(error, previousValue): the alert, then
 * the auto top-up switch put back) under the name MultiActionLambda kind 6 builds it by.
 */
typealias ScreenErrorAction = app.paymentmethod.ErrorMessageLambda

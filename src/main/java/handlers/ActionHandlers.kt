package handlers

/**
 * The completable error step (ChainedHandler) under the name MultiActionLambda's logout kind builds
 * it by: ActionHandlers(7) sits where PaymentMethodViewModel's auto top-up request puts
 * ChainedHandler(7), right after the io/main-thread scheduling of the same kind of request.
 */
typealias ActionHandlers = app.signup.ChainedHandler

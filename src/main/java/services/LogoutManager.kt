package services

/**
 * The logout handler under the name MultiActionLambda's logout kind casts it to (AccountClickListener
 * builds that kind with the handler).
 */
typealias LogoutManager = app.checkin.LogoutHandler

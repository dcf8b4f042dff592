package services

/**
 * The user session service under the name MultiActionLambda kind 9 casts it to: it hands the
 * messaging token it fetched (refreshPushToken) to that kind, which registers it.
 */
typealias PushTokenManager = app.checkin.UserSessionService

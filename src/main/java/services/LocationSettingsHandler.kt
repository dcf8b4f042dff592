package services

/**
 * The location provider under the name MultiActionLambda kind 10 casts it to: it builds that kind
 * for the location settings check and resolves a resolvable settings error through it.
 */
typealias LocationSettingsHandler = app.checkin.LocationProvider

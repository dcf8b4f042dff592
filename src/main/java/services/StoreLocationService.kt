package services

/**
 * The tenant configuration under the name MultiActionLambda's location kind switches the store
 * location through (selectLocation).
 */
typealias StoreLocationService = app.checkin.TenantConfig

package services

/**
 * The notification helper under the name MultiActionLambda's logout kind asks whether
 * notifications are enabled by.
 */
typealias SettingsRepository = app.checkin.NotificationHelper

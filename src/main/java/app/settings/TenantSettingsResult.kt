package app.settings

/** The first commit's name for [app.view.Optional] where the start-order flow wraps a looked-up location's settings. */
typealias TenantSettingsResult<T> = app.view.Optional<T>

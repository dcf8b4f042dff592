package localization

/**
 * Where the menu list takes its strings and dimensions from: the screen's context, as the screen
 * hands it on (null only while the screen is not attached, when no list is built).
 */
typealias AppResources = android.content.Context?

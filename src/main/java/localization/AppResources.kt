package localization

/** Where the menu list takes its strings and dimensions from: the screen's context. */
typealias AppResources = android.content.Context

package about

/**
 * The about screen's view under the name the shared UiActionHandler casts it to (the fragment that
 * implements AboutView).
 */
typealias AboutScreen = AboutView

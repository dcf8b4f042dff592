package info

/**
 * The consent prompt (GdprFragment) under the name the event mapper uses: shown over the home
 * screen to a logged-in user who has not been onboarded (EventMapper.SHOW_INFO_SHEET), and closed
 * once the consent is saved (EventMapper.DISMISS_INFO_SHEET).
 */
typealias InfoSheet = bindings.GdprFragment

/** The consent prompt's view, as the event mapper takes it. */
typealias InfoSheetView = bindings.ConsentView

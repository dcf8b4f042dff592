package anchor

/** The anchor screen's view (AnchorFragment), under the name the event mapper's screen actions take it by. */
typealias AnchorView = app.anchor.SecretDjView

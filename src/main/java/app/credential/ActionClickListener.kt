package app.credential

/** The credential screen's button listener under the name the event mapper builds it by. */
typealias ActionClickListener = ButtonClickListener

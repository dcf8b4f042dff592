package app.checkin

/** Outcome of a permission request where every asked permission was denied. */
object Errors2 : Marker

package app.checkin

/** The booking screens name the resolver's tokens [Placeholder] by this name. */
typealias PlaceholderKey = Placeholder

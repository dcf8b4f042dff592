package optional

/** A result that may hold no value. */
typealias OptionalResult = app.view.Optional<*>

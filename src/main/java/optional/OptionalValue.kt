package optional

/** The app's optional value, under the name the recommendation callback reads it by. */
typealias OptionalValue<T> = app.view.Optional<T>

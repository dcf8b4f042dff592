package text

/** A named argument of a localized text (fills its "{{name}}" placeholder), as the auto top-up label builds it. */
typealias NamedArg = app.model.NamedValue

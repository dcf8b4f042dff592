package app.text

/** A named argument of a localized text (fills its "{{name}}" placeholder), as the overpayment dialog builds it. */
typealias Placeholder = app.model.NamedValue

package app.util

import app.model.NamedValue

/** This value as the "{{quantity}}" argument of a localized text. */
fun Any.quantityField(): NamedValue = MiscUtils.quantityField(this)

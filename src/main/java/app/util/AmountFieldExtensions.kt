package app.util

import app.model.NamedValue

/** This formatted amount as the "{{amount}}" argument of a localized text. */
fun Any.amountField(): NamedValue = MiscUtils.amountField(this)

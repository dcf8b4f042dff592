package app.util

import app.model.NamedValue

/** The "{{location}}" argument of a localized text, as the fields of [MiscUtils]. */
fun String?.locationField(): NamedValue = NamedValue("location", toString())

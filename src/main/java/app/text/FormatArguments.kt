@file:JvmName("FormatArguments")

package app.text

import app.model.NamedValue
import app.util.MiscUtils

/** A formatted amount as the "{{amount}}" argument of a localized text. */
fun formatArgument(amount: String): NamedValue = MiscUtils.amountField(amount)

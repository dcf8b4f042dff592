package fields

import app.model.NamedValue
import app.util.MiscUtils

/** Named arguments of the localized texts, as top-level functions (see MiscUtils). */
fun amountField(amount: Any?): NamedValue = MiscUtils.amountField(amount)

fun timeField(time: Any?): NamedValue = MiscUtils.timeField(time)

/** Fills "{{cardNumber}}". */
fun cardNumberField(cardNumber: Any?): NamedValue = NamedValue("cardNumber", cardNumber.toString())

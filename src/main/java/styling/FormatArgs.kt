package styling

import app.model.NamedValue
import app.util.MiscUtils

/** Named arguments for the app's localized texts. */
object FormatArgs {
    /** The formatted amount as the "{{amount}}" argument. */
    @JvmStatic
    fun wrap(amount: Any?): NamedValue = MiscUtils.amountField(amount)
}

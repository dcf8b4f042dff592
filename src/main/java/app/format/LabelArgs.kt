package app.format

import app.model.NamedValue

/** The values of the bill header's label templates ({{tableNumber}}, {{checkNumber}}). */
object LabelArgs {

    @JvmStatic
    fun tableNumber(tableNumber: String): NamedValue = NamedValue("tableNumber", tableNumber)

    @JvmStatic
    fun checkNumber(checkNumber: String): NamedValue = NamedValue("checkNumber", checkNumber)
}

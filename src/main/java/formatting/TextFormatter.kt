package formatting

/** Text shown on the ordering screens. */
object TextFormatter {
    /** A table number as the header shows it: without the spaces it was typed or scanned with. */
    @JvmStatic
    fun formatTableNumber(tableNumber: String): String = tableNumber.trim()
}

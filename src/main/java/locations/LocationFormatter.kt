package locations

import com.dorvono.peppersdk.model.locations.Location

/** Labels for the order's location. */
object LocationFormatter {
    /** The location's title, followed by the table number when one is set: "Title · 12". */
    @JvmStatic
    fun formatTable(location: Location, tableNumber: String?): String {
        val title = location.title ?: ""
        return if (tableNumber.isNullOrBlank()) title else "$title · $tableNumber"
    }
}

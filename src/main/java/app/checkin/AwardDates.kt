package app.checkin

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A bound of an award's date-time restriction as a Calendar. A full date-time is taken as it is; a
 * bare date (yyyy-MM-dd) is the start of that day when [start], else the start of the next day, so
 * the restriction's last day is inside the window.
 */
fun restrictionDate(date: String, start: Boolean): Calendar {
    val cal = Calendar.getInstance()
    for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss")) {
        try {
            cal.time = SimpleDateFormat(pattern, Locale.US).parse(date)!!
            return cal
        } catch (e: ParseException) {
        }
    }
    cal.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
    if (!start) cal.add(Calendar.DAY_OF_MONTH, 1)
    return cal
}

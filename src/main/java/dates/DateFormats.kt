package dates

import android.content.res.Resources
import app.util2.AppUtils
import java.util.Date

/** A date and its time of day, as "<long date> at <time>". */
fun formatDateTimeAt(date: Date, resources: Resources): String =
    AppUtils.formatLongDate(resources, date, true) + " at " + AppUtils.formatTime(resources, date, false)

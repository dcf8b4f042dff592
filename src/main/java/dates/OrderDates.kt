package dates

import android.content.res.Resources
import app.util2.AppUtils
import java.util.Date

/** The date of an order as the recent orders show it, in the app's long date format. */
fun formatOrderDate(resources: Resources, date: Date, calendarConstant: Boolean): String =
    AppUtils.formatLongDate(resources, date, calendarConstant)

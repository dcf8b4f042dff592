package numbers

import app.util.MiscUtils
import java.text.NumberFormat

/**
 * A count as the basket badges show it, in the user's number format, as the {{count}} field of
 * the text it goes in.
 */
fun formatCount(count: Int): Any = MiscUtils.countField(NumberFormat.getIntegerInstance().format(count.toLong()))

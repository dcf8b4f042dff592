package numbers

import java.text.NumberFormat

/** A count as the basket badges show it, in the user's number format. */
fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count.toLong())

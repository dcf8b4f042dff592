package app.util

/** A new ArrayList holding the elements in order. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())

/** Whether both collections hold the same elements, whatever their order. */
fun <T> Collection<T>.hasSameItems(other: Collection<T>): Boolean =
    size == other.size && groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()

/** The number this text holds, or null when it holds none. */
fun String?.parseDoubleOrNull(): Double? = this?.trim()?.toDoubleOrNull()

/** The number this text holds, or 0 when it holds none. */
fun String?.toDoubleOrZero(): Double = parseDoubleOrNull() ?: 0.0

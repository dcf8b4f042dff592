package app.units

/**
 * Pixels per density-independent pixel, and the scale of text on top of that.
 */
interface Density {
    val density: Float
    val fontScale: Float
}

/**
 * Which way text and rows run.
 */
enum class LayoutDirection {
    Ltr,
    Rtl,
}

/**
 * A whole-pixel point: x in the high 32 bits, y in the low 32 bits.
 */
object IntOffset {
    @JvmField
    val ZERO: Long = 0L

    @JvmStatic
    fun of(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

package app.geometry

/**
 * Points and sizes of the draw scope, each packed into one Long: the first float in the high 32
 * bits and the second in the low 32 bits.
 */
internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun unpackFirst(value: Long): Float = Float.fromBits((value shr 32).toInt())

internal fun unpackSecond(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())

/**
 * A point: x in the high half, y in the low half.
 */
object Offset {
    @JvmField
    val ZERO: Long = packFloats(0f, 0f)

    @JvmStatic
    fun of(x: Float, y: Float): Long = packFloats(x, y)

    @JvmStatic
    fun x(offset: Long): Float = unpackFirst(offset)

    @JvmStatic
    fun y(offset: Long): Float = unpackSecond(offset)
}

/**
 * A size: width in the high half, height in the low half.
 */
object Size {
    @JvmStatic
    fun of(width: Float, height: Float): Long = packFloats(width, height)

    @JvmStatic
    fun width(size: Long): Float = unpackFirst(size)

    @JvmStatic
    fun height(size: Long): Float = unpackSecond(size)

    /**
     * The shorter side, e.g. 60 for 100 by 60.
     */
    @JvmStatic
    fun minDimension(size: Long): Float = minOf(width(size), height(size))

    /**
     * The middle point of a rectangle of this size placed at the origin.
     */
    @JvmStatic
    fun center(size: Long): Long = Offset.of(width(size) / 2f, height(size) / 2f)
}

/**
 * The radii of a rounded corner: horizontal in the high half, vertical in the low half.
 */
object CornerRadius {
    @JvmField
    val ZERO: Long = packFloats(0f, 0f)

    @JvmStatic
    fun of(x: Float, y: Float): Long = packFloats(x, y)
}

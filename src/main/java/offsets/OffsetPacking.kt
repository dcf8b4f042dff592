package offsets

import androidx.compose.ui.geometry.Offset

/** A point as Compose packs it (x and y in one value). */
object OffsetPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Offset = Offset(x, y)
}

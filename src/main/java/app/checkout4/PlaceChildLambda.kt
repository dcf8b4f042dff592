package app.checkout4

import androidx.compose.ui.unit.IntOffset

/**
 * Layout lambda that places [placeable] at the sum of [size] and [offset].
 */
class PlaceChildLambda(
    val placeable: p1.u0_2,
    val offset: IntOffset,
    val size: IntOffset
) : (p1.t0_2) -> Unit {

    override fun invoke(scope: p1.t0_2) {
        // For example, size (10, 20) plus offset (5, -3) places the item at (15, 17), at z 0.
        p1.t0_2.b(
            placeable,
            size.x + offset.x,
            size.y + offset.y,
            0f
        )
    }
}

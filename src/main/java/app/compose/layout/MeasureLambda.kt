/*
 * Function object whose variant chooses its work: variants 0 and 1 measure an AwardItem with its
 * lookahead measure policy under the given constraints. Any other variant acts as an empty
 * composable body that can skip its group.
 */
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints

class MeasureLambda(val variant: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any = when (variant) {
        0, 1 -> (p1 as AwardItem).lookaheadMeasurePolicy.invoke(
            p1, p2 as Constraints
        ) as MeasureResult

        else -> {
            val composer = p1 as Composer
            // Masking with 0xb keeps bits 0, 1 and 3; only when they equal 2 and the composer is
            // skipping is the group skipped.
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    companion object {
        val LOOKAHEAD = MeasureLambda(0)
        val SUBCOMPOSE = MeasureLambda(1)
        val SUBCOMPOSE_LAYOUT = MeasureLambda(2)
    }
}

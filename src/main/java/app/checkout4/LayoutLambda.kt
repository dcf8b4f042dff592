package app.checkout4

import androidx.compose.ui.unit.IntOffset

/**
 * Lambda over a list, used in layout placement and small helpers.
 * kind=0..3, 5..7: places each placeable at (0, 0) in the placement scope (kind=2 places pairs at their offsets);
 * kind=4: passes the state to each callback in the list; kind=9 and others: pairs the list with the argument.
 */
class LayoutLambda(
    val placeables: List<Any?>?,
    val kind: Int
) : (Any?) -> Any? {

    fun layoutScope(scope: p1.t0_2) {
        when (kind) {
            // Every kind except 2 requires a non-null list. For kind 2, a null list places
            // nothing.
            0 -> placeables!!.forEach { p ->
                p1.t0_2.b(p as p1.u0_2, 0, 0, 0.0f)
            }
            1 -> placeables!!.forEach { p ->
                p1.t0_2.d(scope, p as p1.u0_2, 0, 0)
            }
            2 -> placeables?.forEach { p ->
                p as Pair<*, *>
                // Kind 2 items must be (placeable, IntOffset) pairs.
                p1.t0_2.c(p.first as p1.u0_2, p.second as IntOffset, 0.0f)
            }
            3 -> placeables!!.forEach { p ->
                p1.t0_2.b(p as p1.u0_2, 0, 0, 0.0f)
            }
            5 -> placeables!!.forEach { p ->
                p1.t0_2.e(scope, p as p1.u0_2, 0, 0)
            }
            6 -> placeables!!.forEach { p ->
                p1.t0_2.d(scope, p as p1.u0_2, 0, 0)
            }
            else -> {
                val list = placeables!!
                // An empty list gives 0..-1, so nothing is placed.
                for (index in 0..list.lastIndex) {
                    p1.t0_2.d(scope, list[index] as p1.u0_2, 0, 0)
                }
            }
        }
    }

    fun buildItems(rows: List<*>): Pair<List<Any?>?, List<*>> = when (kind) {
        // The list given at construction always comes first, and the argument comes second.
        9 -> Pair(placeables, rows)
        else -> Pair(placeables, rows)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 7 is not matched in layoutScope, so it takes that function's fallback branch.
            0, 1, 2, 3, 5, 6, 7 -> layoutScope(arg as p1.t0_2)
            4 -> {
                // Every entry must be a one-argument function. Their results are ignored.
                placeables!!.forEach { (it as (Any?) -> Any?).invoke(arg) }
            }
            else -> {
                buildItems(arg as List<*>)
            }
        }
    }
}

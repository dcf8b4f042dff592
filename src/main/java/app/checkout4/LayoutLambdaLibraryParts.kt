// Library parts of app/checkout4/LayoutLambda.kt, moved here unchanged: the placement kinds
// (0 to 3 and 5 to 7) that place Compose placeables through the minified placement scope
// (p1.t0_2, p1.u0_2). Only compiled Compose layout code builds them, and they call minified
// library API, so this file cannot compile; it is listed in the "# cannot compile" section of
// build/not-yet-built.txt (see README). The project's kinds (4, 9 and the list pairing) stay in
// LayoutLambda.
package app.checkout4

import androidx.compose.ui.unit.IntOffset

internal class LayoutLambdaLibraryParts(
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

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 7 is not matched in layoutScope, so it takes that function's fallback branch.
            0, 1, 2, 3, 5, 6, 7 -> layoutScope(arg as p1.t0_2)
            else -> Unit
        }
    }
}

package app.checkout4

/**
 * Lambda over a list, used in layout placement and small helpers.
 * kind=0..3, 5..7: places each placeable at (0, 0) in the placement scope (kind=2 places pairs at their offsets);
 * kind=4: passes the state to each callback in the list; kind=9 and others: pairs the list with the argument.
 */
class LayoutLambda(
    val placeables: List<Any?>?,
    val kind: Int
) : (Any?) -> Any? {

    fun buildItems(rows: List<*>): Pair<List<Any?>?, List<*>> = when (kind) {
        // The list given at construction always comes first, and the argument comes second.
        9 -> Pair(placeables, rows)
        else -> Pair(placeables, rows)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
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

// Library parts of app/checkout4/ActionLambda.kt, moved here unchanged: kinds 0 to 3, Compose's
// intrinsic measurement calls on a measurable through the minified class p1.o_2. Only compiled
// Compose layout code builds them and they call minified library API, so this file cannot
// compile; it is listed in the "# cannot compile" section of build/not-yet-built.txt (see
// README). The project's kinds (4, the map scroll, and the top-up message) stay in ActionLambda.
package app.checkout4

internal class ActionLambdaLibraryParts(
    val amount: Int,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The amount is passed straight through. Kind 3 and any unlisted kind reach the last call.
     */
    fun applyToMap(measurable: p1.o_2): Int = when (kind) {
        0 -> measurable.c(amount)
        1 -> measurable.T(amount)
        2 -> measurable.W(amount)
        else -> measurable.P(amount)
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> applyToMap(o as p1.o_2)
            1 -> applyToMap(o as p1.o_2)
            2 -> applyToMap(o as p1.o_2)
            3 -> applyToMap(o as p1.o_2)
            else -> Unit
        }
    }
}

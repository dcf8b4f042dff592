/*
 * Function object that returns the larger of two ints wherever a two-argument function is
 * expected.
 */
package app.compose.layout

import kotlin.math.max

object MaxIntFunction : Function2<Int, Int, Int> {
    override fun invoke(a: Int, b: Int): Int {
        return max(a, b)
    }
}

/*
 * Wraps a q3_2 and acts on it according to kind. Kinds 0 and 1 copy its value as a float into the
 * e field of a c1.j0_2. Kind 2 registers u.m1_2 under u.p1_2.a. Kinds 3 and 4 call the function
 * stored in its value, and any other kind returns c.c_2(7, value).
 */
package app.checkout4

import m0.q3_2

internal class GraphicsLayerLambda(val value: q3_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0, 1 -> {
                invoke(p1 as c1.y_2)
                return unit
            }
            2 -> {
                val scope = p1 as v1.u_2
                val key = u.p1_2.a
                val valueLayer = u.m1_2(this.value, 0)
                (scope as v1.j_2).m(key, valueLayer)
                return unit
            }
            3 -> {
                val x = p1 as Float
                // The Float result comes from the stored function, which is called with x
                // unchanged.
                return (value.value as Function1<Float, Float>)(x)
            }
            4 -> {
                val point = p1 as b1.c_2
                (this.value.value as Function1<b1.c_2, Unit>)(b1.c_2(point.a))
                return unit
            }
            else -> {
                p1 as m0.s0_2
                return c.c_2(7, value)
            }
        }
    }

    fun invoke(value: c1.y_2) {
        when (kind) {
            0 -> {
                val alpha = (this.value.value as Number).toFloat()
                (value as c1.j0_2).e = alpha
            }
            else -> {
                val alpha = (this.value.value as Number).toFloat()
                (value as c1.j0_2).e = alpha
            }
        }
    }
}

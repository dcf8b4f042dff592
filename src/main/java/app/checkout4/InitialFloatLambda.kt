/*
 * Checks the argument types, then returns e0_2.P0(0f, null, 7), called between p2.j0 and
 * p2.u(false).
 */
package app.checkout4

internal object InitialFloatLambda : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        p1 as t.i1_2
        p2 as m0.z_2
        (p3 as Number).toInt()
        p2.j0(-895531546)
        val it = kotlinx.coroutines.e0_2.P0(0f, null, 7)
        p2.u(false)
        return it
    }
}

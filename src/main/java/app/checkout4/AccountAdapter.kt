/*
 * Dispatches on kind: kind 0 reports whether its argument differs from state.d(); other kinds cast
 * to m0.s0_2 and return t.p1_2(state, 0) for kind 1, else t.p1_2(state, 1).
 */
package app.checkout4

internal class AccountAdapter(val state: t.o1_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return p1 != this.state.d()
            1 -> return invoke(p1 as m0.s0_2)
            else -> return invoke(p1 as m0.s0_2)
        }
    }

    fun invoke(it: m0.s0_2): m0.r0_2 {
        return when (kind) {
            1 -> t.p1_2(this.state, 0)
            else -> t.p1_2(this.state, 1)
        }
    }
}

/*
 * Wraps a four-argument content function so it can be called as a two-argument function of a
 * composer and an integer flag word, with mode choosing one of four bodies. The generic invoke
 * only unboxes its arguments and forwards them to the typed invoke. There, mode 0 hands content
 * straight to g9.m_2.i. Modes 1 and 2 and the default build a layout node themselves: a check on
 * needed, a measure policy, the node steps on composerImpl, then content, then a fixed run of u
 * calls. They differ only in the modifier, the measure-policy inputs, content's first argument and
 * how changed is packed into flags.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import m0.t2_2
import m0.v1_2
import x.a1_2
import x.c1_2

/**
 * mode is a val read on every call, so one instance always takes the same branch; each branch
 * repacks changed into the flag word it gives to content.
 */
class ComposableSlot(
    @JvmField val content: hl.e_2<Any?, Any?, Any?, Any?>,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), hl.d_2<Any?, Any?, Any?> {

    /**
     * Every mode takes this same path: the casts throw ClassCastException unless composer is an
     * m0.i_2 and flags is a Number, and the result is always vk.w_2.a.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val unitValue = vk.w_2.a
        when (mode) {
            0 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            1 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            2 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            else -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
        }
    }

    fun invoke(composer: m0.i_2, needed: Int) {
        val scope = x.z_2.a
        val horizontalAlignment: x0.d_2 = p8.p_2.u
        val modifier = x0.i_2.a
        when (mode) {
            0 -> {
                // changed or 1 forces the low bit on before g9.m_2.H; changed = 4 passes 5, and
                // changed = 5 stays 5.
                g9.m_2.i(content, composer, g9.m_2.H(changed or 1))
                return
            }
            1 -> {
                // skip when nothing changed
                if ((needed and 0xb) == 2) {
                    val composerImpl = composer as m0.z_2
                    if (composerImpl.H()) {
                        composerImpl.d0()
                        return
                    }
                }
                val layoutModifier = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
                val arrangement: x.f_2 = x.j_2.b
                val alignment: x0.e_2 = p8.p_2.s
                // Bits 10-12 of changed stay in place and 0x1b6 is added; changed = 0x400 gives
                // 0x5b6, which the content call turns into ((0x5b6 shr 6) and 0x70) or 6 = 0x16.
                val flags = (changed and 0x1c00) or 0x1b6
                val composerImpl = composer as m0.z_2
                composerImpl.j0(693286680)
                val measurePolicy = a1_2.a(arrangement, alignment, composer)
                composerImpl.j0(-1323940314)
                // keyHash is read before m0 and the node steps, so the later comparison with K()
                // uses the value from before the node was handled.
                val keyHash = composerImpl.N
                val localMap: v1_2 = composerImpl.p()
                val factory: w0.a_2 = r1.i_2.b
                val materializer = androidx.compose.ui.layout.a_2.m(layoutModifier)
                // The inner mask leaves only bits 13-15 set and 0x1c00 keeps only bits 10-12, so
                // nodeFlags is 6 for any flags and materializer receives (6 shr 3) and 0x70 = 0.
                val nodeFlags = ((((flags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // When field a is not an m0.d_2, the branch throws after two j0 calls, before m0
                // or content is reached.
                if (composerImpl.a !is m0.d_2) {
                    wc.f_2.c0()
                    throw NullPointerException()
                }
                // emit or reuse the layout node
                composerImpl.m0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.y0()
                }
                kotlin.jvm.internal.l_2.W(composer, measurePolicy, r1.i_2.e)
                kotlin.jvm.internal.l_2.W(composer, localMap, r1.i_2.d)
                val setKeyHash: g1.f0_2 = r1.i_2.f
                if (composerImpl.M || composerImpl.K() != keyHash) {
                    r1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.invoke(t2_2(composer), composer, (nodeFlags shr 3) and 0x70)
                composerImpl.j0(2058660585)
                // Mode 1 gives content c1_2.a as its first argument; mode 2 and the default give
                // scope.
                content.invoke(c1_2.a, composer, ((flags shr 6) and 0x70) or 6)
                // Each layout branch ends with this same false, true, false, false run of u calls
                // once content returns.
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
            2 -> {
                // skip when nothing changed
                if ((needed and 0xb) == 2) {
                    val composerImpl = composer as m0.z_2
                    if (composerImpl.H()) {
                        composerImpl.d0()
                        return
                    }
                }
                val layoutModifier = androidx.compose.foundation.layout.e_2.d(modifier)
                // Bits 1-3 of changed move up to bits 10-12 and 6 is added; changed = 2 gives
                // 0x406, and the content call then gets ((0x406 shr 6) and 0x70) or 6 = 0x16.
                val flags = ((changed shl 9) and 0x1c00) or 6
                val composerImpl = composer as m0.z_2
                composerImpl.j0(-483455358)
                val measurePolicy = x.x_2.a(x.j_2.c, horizontalAlignment, composer)
                composerImpl.j0(-1323940314)
                val keyHash = composerImpl.N
                val localMap: v1_2 = composerImpl.p()
                val factory: w0.a_2 = r1.i_2.b
                val materializer = androidx.compose.ui.layout.a_2.m(layoutModifier)
                val nodeFlags = ((((flags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composerImpl.a !is m0.d_2) {
                    wc.f_2.c0()
                    throw NullPointerException()
                }
                // emit or reuse the layout node
                composerImpl.m0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.y0()
                }
                kotlin.jvm.internal.l_2.W(composer, measurePolicy, r1.i_2.e)
                kotlin.jvm.internal.l_2.W(composer, localMap, r1.i_2.d)
                val setKeyHash: g1.f0_2 = r1.i_2.f
                if (composerImpl.M || composerImpl.K() != keyHash) {
                    r1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.invoke(t2_2(composer), composer, (nodeFlags shr 3) and 0x70)
                composerImpl.j0(2058660585)
                content.invoke(scope, composer, ((flags shr 6) and 0x70) or 6)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
            else -> {
                // skip when nothing changed
                if ((needed and 0xb) == 2) {
                    val composerImpl = composer as m0.z_2
                    if (composerImpl.H()) {
                        composerImpl.d0()
                        return
                    }
                }
                // This is the same packing as mode 2 without the or 6, and materializer gets the
                // plain modifier; changed = 2 still gives content 0x16, because that call adds 6
                // itself.
                val flags = (changed shl 9) and 0x1c00
                val composerImpl = composer as m0.z_2
                composerImpl.j0(-483455358)
                val measurePolicy = x.x_2.a(x.j_2.c, horizontalAlignment, composer)
                composerImpl.j0(-1323940314)
                val keyHash = composerImpl.N
                val localMap: v1_2 = composerImpl.p()
                val factory: w0.a_2 = r1.i_2.b
                val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                val nodeFlags = ((((flags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composerImpl.a !is m0.d_2) {
                    wc.f_2.c0()
                    throw NullPointerException()
                }
                // emit or reuse the layout node
                composerImpl.m0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.y0()
                }
                kotlin.jvm.internal.l_2.W(composer, measurePolicy, r1.i_2.e)
                kotlin.jvm.internal.l_2.W(composer, localMap, r1.i_2.d)
                val setKeyHash: g1.f0_2 = r1.i_2.f
                if (composerImpl.M || composerImpl.K() != keyHash) {
                    r1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.invoke(t2_2(composer), composer, (nodeFlags shr 3) and 0x70)
                composerImpl.j0(2058660585)
                content.invoke(scope, composer, ((flags shr 6) and 0x70) or 6)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }
        }
    }
}

/*
 * Holds three untyped arguments and two flag words and, when called with a composer and flags,
 * passes them on to one of nine functions chosen by kindId. The first and third constructors fix
 * kindId at 1 and 0; the second takes it from the caller. The generic invoke unboxes its arguments
 * and forwards them to the typed invoke, which casts context, value and value1 to what its target
 * takes.
 */
package app.ui.compose

import d0.j1_2
import app.order.lambda.f4_2
import kotlin.jvm.internal.Lambda
import app.compose.layout.c1_2
import app.ui.compose.a0_2
import app.ui.compose.t_2

class ComposableWrapper : Lambda<Any?>, hl.d_2<Any?, Any?, Any?> {

    @JvmField val kindId: Int
    @JvmField val value: Any?
    @JvmField val changed: Int
    /**
     * These three are stored untyped, so a mismatch between kindId and the constructor arguments
     * only shows up as a ClassCastException when the wrapper is invoked.
     */
    @JvmField val context: Any?
    @JvmField val value1: Any?
    @JvmField val current: Int

    constructor(value: Any?, changed: Int, context: a0_2, value1: hl.d_2<*, *, *>, current: Int) : super(2) {
        kindId = 1
        this.value = value
        this.changed = changed
        this.context = context
        this.value1 = value1
        this.current = current
    }

    /**
     * Only this constructor takes kindId from the caller; value1 is declared vk.c_2<*>, but each
     * branch casts it to its own function type.
     */
    constructor(context: Any?, value: Any?, value1: vk.c_2<*>, changed: Int, current: Int, kindId: Int) : super(2) {
        this.kindId = kindId
        this.context = context
        this.value = value
        this.value1 = value1
        this.changed = changed
        this.current = current
    }

    constructor(context: t_2, value: Any?, changed: Int, value1: Any?, current: Int) : super(2) {
        kindId = 0
        this.context = context
        this.value = value
        this.changed = changed
        this.value1 = value1
        this.current = current
    }

    /**
     * Every kind takes this same path: the casts throw ClassCastException unless composer is an
     * m0.i_2 and flags is a Number, and the result is always vk.w_2.a.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val unitValue = vk.w_2.a
        when (kindId) {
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
            3 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            4 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            5 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            6 -> {
                invoke(composer as m0.i_2, (flags as Number).toInt())
                return unitValue
            }
            7 -> {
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
        when (kindId) {
            0 -> {
                // Kinds 0 and 1 put current or 1 through g9.m_2.H and pass changed as an ordinary
                // argument; current = 2 becomes 3.
                g9.m_2.l(context as t_2, value, changed, value1, composer, g9.m_2.H(current or 1))
                return
            }
            1 -> {
                g9.m_2.g(value, changed, context as a0_2, value1 as hl.d_2<*, *, *>, composer, g9.m_2.H(current or 1))
                return
            }
            2 -> {
                // From kind 2 on, the roles swap: changed or 1 goes through g9.m_2.H, and current
                // is passed unchanged as the last argument.
                g0.f0_2.a(context as hl.e_2<*, *, *, *>, value as x0.l_2, value1 as hl.e_2<*, *, *, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
            3 -> {
                aa.y_2.x(context)
                wc.f_2.h(value as x0.l_2, value1 as hl.e_2<*, *, *, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
            4 -> {
                wc.f_2.n(context as f4_2, value as x0.l_2, value1 as hl.e_2<*, *, *, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
            5 -> {
                androidx.compose.ui.layout.a_2.c(context as c1_2, value as x0.l_2, value1 as hl.d_2<*, *, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
            6 -> {
                j1_2.b(context as hl.e_2<*, *, *, *>, value as x0.l_2, value1 as Function1<*, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
            7 -> {
                g9.m_2.b(context as Function1<*, *>, value as x0.l_2, value1 as Function1<*, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
            else -> {
                // Any kindId outside 0-7 lands here, where value must be an l2.j_2 rather than the
                // x0.l_2 used by kinds 2-7.
                f6.a_2.O(context as hl.a_2<*>, value as l2.j_2, value1 as hl.d_2<*, *, *>, composer, g9.m_2.H(changed or 1), current)
                return
            }
        }
    }
}

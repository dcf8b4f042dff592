/*
 * Answers the condition by casting name.c to m_2 and returning value.i for that interval and
 * index.
 */
package app.ui.compose

import app.ui.compose.m_2
import app.ui.compose.p_2

class IndexedCondition(
    @JvmField val value: p_2,
    @JvmField val name: kotlin.jvm.internal.y_2<*>,
    @JvmField val index: Int,
) : p1.e_2 {

    override fun a(): Boolean {
        val interval = name.c as m_2
        return value.i(interval, index)
    }
}

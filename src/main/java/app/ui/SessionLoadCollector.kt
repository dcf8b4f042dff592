/*
 * Stores the center of the scope's size as the node's default press position, then starts v.d2_2
 * with a kind 0 ReceiverFlowCollector for the node.
 */
package app.ui

class SessionLoadCollector(private val owner: BaseClickableInputNode) :
    suspend (m1.z_2) -> Unit {
    override suspend fun invoke(scope: m1.z_2) {
        val node = owner as ClickableInputNode
        val size = (scope as m1.n0_2).v
        // Centre of the input area, stored as the default press position.
        val center = p8.p0_2.f((size shr 32).toInt() / 2, j2.i_2.b(size) / 2)
        node.pressData.centerOffset = g9.m_2.j((center shr 32).toInt(), j2.g_2.b(center))
        p8.p0_2.H(
            v.d2_2(scope, ReceiverFlowCollector(node), s.q_2(4, node), v.a1_2(scope), null)
        )
    }
}

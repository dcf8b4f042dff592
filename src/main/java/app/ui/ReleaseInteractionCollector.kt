package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Same as [InteractionSourceCollector], for the release of [interaction].
 */
class ReleaseInteractionCollector(private val owner: PressInteractionNode, private val interaction: w.p_2) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Wraps interaction in w.q_2 before emitting it. The source must be a w.n_2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.interactionSource as w.n_2).a(w.q_2(interaction))
    }
}

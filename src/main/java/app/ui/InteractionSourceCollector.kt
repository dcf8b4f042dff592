/*
 * The scope argument is unused; owner.interactionSource must be a w.n_2, or the cast throws
 * ClassCastException.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [interaction] into the owner's interaction source.
 */
class InteractionSourceCollector(private val owner: PressInteractionNode, private val interaction: w.p_2) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner.interactionSource as w.n_2).a(interaction)
    }
}

/*
 * Builds a flow from content container events through a callback flow. That flow passes through
 * ScrollCursorTask, ContainerOffsetTransform and ReactiveFlow stages, which share one lastTop
 * counter, and the result goes to ContainerOffsetCollector.
 */
package app.locations

import app.flow.dispatch
import app.layout.ContainerOffsetTransform
import app.streams.MappedFlow
import app.view.AttachCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.transformLatest

class ScrollStateCollector(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Int.MIN_VALUE marks that no container top has been recorded yet. The cursor task and the
        // ReactiveFlow stage both read this counter.
        val lastTop = AtomicInteger(Int.MIN_VALUE)
        val widget = owner.binding.contentContainer
        val layoutChanges = callbackFlow(AttachCoroutine(target = widget)).dispatch()
        val cursorTask = ScrollCursorTask(cursor = lastTop, owner = owner)
        val rows = kotlinx.coroutines.flow.a0_2(4, cursorTask, layoutChanges)
            .transformLatest(ContainerOffsetTransform(owner = owner, mode = 3))
        val offsets = ReactiveFlow(MappedFlow(rows, 5), owner, lastTop, 0)
        MappedFlow(offsets, 6).collect(ContainerOffsetCollector(owner = owner, mode = 3))
    }
}

package app.locations

import android.view.View
import app.view.AttachCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The layout listener of [target] as a callbackFlow block: each layout pass of the view sends a
 * value (app.view.AttachCoroutine).
 */
fun AttachCoroutine(target: View): suspend ProducerScope<Unit>.() -> Unit = { AttachCoroutine(target) }

/** Records the bottom sheet's top before each layout pass is handled (ScrollTopUpdater). */
fun ScrollCursorTask(cursor: AtomicInteger, owner: LocationSearchFragment): ScrollTopUpdater =
    ScrollTopUpdater(cursor, owner, null)

/**
 * The values of [upstream] through a ReactiveCollector of [mode] built with [first] and
 * [second] (mode 0: the screen and the sheet's last top, emitting how far the map's centre must
 * move).
 */
class ReactiveFlow(
    private val upstream: Flow<*>,
    private val first: Any?,
    private val second: Any?,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ReactiveCollector(collector, first, second, mode))
    }
}

/** The collector of the screen's flows that takes values of [mode] (LocationsFlowCollector). */
fun ContainerOffsetCollector(owner: LocationSearchFragment, mode: Int): FlowCollector<Any?> =
    LocationsFlowCollector(owner, mode)

package app.layout

import app.locations.LocationSearchFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of the locations screen's sheet moves: mode 3 emits the bottom sheet's
 * top after each layout pass.
 */
class ContainerOffsetTransform(
    private val owner: LocationSearchFragment,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(owner.binding.contentContainer.top)
    }
}

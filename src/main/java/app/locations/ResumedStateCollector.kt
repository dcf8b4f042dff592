package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * While the view is resumed: carries out the view model's events (error messages, the filters
 * dialog) and re-draws the pins whenever the pins or the selected location change.
 */
class ResumedStateCollector(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val viewModel = fragment.viewModel()
            launch {
                viewModel.eventFlow.collect { event ->
                    if (event is OpenFiltersEvent) {
                        event.show(fragment)
                    } else {
                        LocationsFlowCollector(fragment, 9).emit(event)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            combine(fragment.selectedFilters as Flow<Any?>, viewModel.locationCardState as Flow<Any?>) { pins, selected -> Pair(pins, selected) }
                .collect { LocationsFlowCollector(fragment, 8).handleUpdate(it) }
        }
    }
}

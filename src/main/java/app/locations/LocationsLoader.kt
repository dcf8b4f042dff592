package app.locations

import app.locations.filter.SelectedLocationFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Kind "filters" (built with the view model): asks the screen to open the filters dialog with the
 * loaded tag groups and the current choice. Built with a list of locations and the screen, [load]
 * instead makes the map pin options for those locations (LocationMarkerBuilder).
 */
class LocationsLoader private constructor(
    private val viewModel: LocationsViewModel?,
    private val places: List<*>?,
    private val fragment: LocationSearchFragment?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: LocationsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, null, null)

    constructor(places: List<*>, fragment: LocationSearchFragment) : this(null, places, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel ?: return
        @Suppress("UNCHECKED_CAST")
        val groups = ArrayList(model.locationsState.value as List<Any?>? ?: emptyList())
        @Suppress("UNCHECKED_CAST")
        val chosen = ArrayList(model.selectedFilterFlow.value as List<SelectedLocationFilter>? ?: emptyList())
        model.eventFlow.emit(OpenFiltersEvent(groups, chosen, model.searchActive.value == true))
    }

    /** The (pin options, location) pairs of the places, in their order. */
    suspend fun load(): List<*> = withContext(Dispatchers.Default) {
        LocationMarkerBuilder(places, fragment, null).invokeSuspend(Unit) as List<*>
    }
}

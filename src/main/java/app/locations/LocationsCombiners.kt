package app.locations

import android.location.Location
import app.places.PlaceSearchRequest
import app.view.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import services.ItemType
import kotlin.coroutines.Continuation

/**
 * The latest values of two flows through a combine step (a suspend function of the two values,
 * written as a class), each time either emits: the locations screen's view model holds its
 * two-flow combines as this type.
 */
class SwitchableFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Any,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second, transform as suspend (Any?, Any?) -> Any?).collect(collector)
    }
}

/**
 * Whether the screen may use the device's location: the coarse (first) or the fine (second)
 * location permission is granted. Unknown (null) counts as not granted.
 */
class LoadingErrorCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(coarse: Any?, fine: Any?): Any = coarse == true || fine == true
}

/**
 * Whether the map shows (true) or the location permission rationale does (false), from the
 * range-limit flag and the coarse and fine permission states: the map needs either permission.
 */
class PermissionStateCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(limitRange: Any?, coarse: Any?, fine: Any?): Any = coarse == true || fine == true
}

/**
 * Whether the search is narrowed: some tag filters are chosen, or only the user's own locations
 * are asked for.
 */
class FilterSummaryCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(selectedFilters: Any?, myLocationsOnly: Any?): Any =
        !(selectedFilters as List<*>?).isNullOrEmpty() || myLocationsOnly == true
}

/**
 * The tag groups the search is narrowed to: of the loaded tag groups (first), only the tags the
 * chosen filters (second) and the fixed extra filters (third, none when null) name, as
 * [TagFilterFunction] picks them.
 */
class LocationsResultCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(tagGroups: Any?, selectedFilters: Any?, extraFilters: Any?): Any? {
        val pick = TagFilterFunction(null) as suspend (Any?, Any?, Any?) -> Any?
        return pick(tagGroups ?: emptyList<Any>(), selectedFilters ?: emptyList<Any>(), extraFilters ?: emptyList<Any>())
    }
}

/** The map's searched location out of its Optional holder (null while there is none). */
object MapLocationMapper {
    @JvmField
    val mapper: suspend (Any?) -> Any? = { (it as Optional<*>?)?.value }
}

/**
 * Builds the venue search request from the screen's six inputs, in this order: the query, the
 * my-locations-only flag, the chosen tag groups, the services, the user's location (Optional) and
 * the map's searched location.
 */
class UiStateCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val query = values[0] as String?
        val myLocationsOnly = values[1] == true
        val filters = values[2] as List<Any?>?
        val services = values[3] as Array<ItemType>?
        val userLocation = (values[4] as Optional<*>?)?.value as Location?
        val searchLocation = values[5] as Location?
        collector.emit(PlaceSearchRequest(services, query, filters, myLocationsOnly, userLocation, searchLocation))
    }
}

/**
 * The step each search request of the view model goes through before the screen gets it (kind 1:
 * the request as it was built).
 */
class UiStateCollector(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: LocationsViewModel,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? = request
}

/**
 * The placeholder state of the results list, as the four flags LocationsFlowCollector action 4
 * reads: results shown, search narrowed, loading, and the search is around the user's location.
 * Its inputs are the search request, whether the search is narrowed and the results' (loading,
 * has items) pair.
 */
class StateCombiner : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(request: Any?, narrowed: Any?, results: Any?): Any {
        val (loading, hasItems) = results as Pair<*, *>
        val nearby = (request as PlaceSearchRequest?)?.userLocation != null
        return listOf(hasItems == true, narrowed == true, loading == true, nearby)
    }
}

/**
 * Pairs the selected location card (an Optional) with the current value of the flow the results
 * page is re-drawn for; mode 2 keeps only the selected location's id, which the page marks.
 */
class SelectionCombiner(private val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(selected: Any?, other: Any?): Any? {
        val summary = (selected as Optional<*>?)?.value as app.location2.SummarisedLocation?
        return if (mode == 2) summary?.location?.id else Pair(summary, other)
    }
}

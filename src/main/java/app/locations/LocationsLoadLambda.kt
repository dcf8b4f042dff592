package app.locations

import app.location2.SummarisedLocation
import app.view.Optional
import com.dorvono.peppersdk.model.common.ItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import geo.LocationMapper
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.await
import services.ItemType
import kotlin.coroutines.Continuation

/**
 * Loads the locations near the user (nearbyLocations), again whenever the user's location or the
 * chosen services change; the newest request wins.
 */
class LocationsLoadLambda(
    private val viewModel: LocationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val userLocation = viewModel.selectedLocationState as Flow<Any?>
        val services = viewModel.selectedServices as Flow<Any?>
        combine(userLocation, services) { location, types -> Pair(location, types) }.collectLatest { (location, types) ->
            val device = (location as Optional<*>?)?.value as android.location.Location?
            val serviceTypes = (types as Array<ItemType>?)?.takeIf { it.isNotEmpty() }
            try {
                val response = (viewModel.sdkHelper.listVenuesNear(serviceTypes, device, PIN_LIMIT, null) as Single<Any>).await()
                val venues = (response as ItemsListResponse<Location>).items.orEmpty()
                viewModel.nearbyLocations.value = venues.map { venue ->
                    val distance = device?.distanceTo(LocationMapper.toAndroidLocation(venue))?.toDouble()
                    SummarisedLocation(venue, false, false, distance, false)
                }
            } catch (e: Exception) {
                // The pins stay as they were; the results list reports its own failures.
            }
        }
    }

    private companion object {
        /** At most this many pins are asked for. */
        const val PIN_LIMIT = 50
    }
}

package app.tasks

import app.location2.SummarisedLocation
import app.locations.FilterState
import app.locations.LocationSearchFragment
import app.view.MarkerIcon
import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Ref
import maps.MapOptionsData

/**
 * A map job of the locations screen: draws a pin for each (pin options, location) pair of
 * [places] and removes the pins of [oldPins] (pin to location) that are not drawn again. The new
 * pins become the screen's pins and are kept in [result].
 */
class PlacesTask(
    private val places: List<*>,
    private val result: Ref.ObjectRef<*>,
    private val fragment: LocationSearchFragment,
    private val oldPins: Map<*, *>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val map = p1 as GoogleMap
        val kept = HashMap<MarkerIcon, SummarisedLocation>()
        val drawn = HashMap<String, MarkerIcon>()
        for ((pin, location) in oldPins as Map<MarkerIcon, SummarisedLocation>) {
            drawn[location.location.id] = pin
        }
        for (place in places) {
            val (options, location) = place as Pair<MapOptionsData, SummarisedLocation>
            val existing = drawn.remove(location.location.id)
            if (existing != null) {
                kept[existing] = location
                continue
            }
            val marker = map.addMarker(options.options) ?: continue
            val pin = MarkerIcon(marker)
            val title = location.location.title
            fragment.loadItemIcon(pin, location.location.logoUrl, false)
            pin.setCallback(FilterState(title, false, true))
            kept[pin] = location
        }
        // Pins of locations that are gone are taken off the map.
        for (pin in drawn.values) {
            pin.release()
        }
        (result as Ref.ObjectRef<Any?>).element = kept
        fragment.selectedFilters.value = kept
    }
}

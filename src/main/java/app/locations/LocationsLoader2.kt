/*
 * Runs LocationsLoader over the places on the IO dispatcher, then hands its result, with the place
 * map and result reference, to PlacesUpdater on the main dispatcher, so loading stays off the main
 * thread.
 */
package app.locations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class LocationsLoader2(
    private val fragment: LocationSearchFragment,
    private val places: List<*>,
    private val placesMap: Map<*, *>,
    private val resultRef: Ref.ObjectRef<*>
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            LocationsLoader(places, fragment).load()
        }.let { result ->
            PlacesUpdater(fragment, result, placesMap, resultRef).also { placesUpdater ->
                withContext(Dispatchers.Main.immediate) {
                    placesUpdater.update()
                }
            }
        }
    }
}

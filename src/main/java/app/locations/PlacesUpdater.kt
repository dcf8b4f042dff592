/*
 * Wraps the loaded places, place map and result reference in a PlacesTask and starts it through
 * the fragment's launchSafely.
 */
package app.locations

import app.tasks.PlacesTask
import kotlin.jvm.internal.Ref

class PlacesUpdater(
    private val fragment: LocationSearchFragment,
    private val places: List<*>,
    private val placesMap: Map<*, *>,
    private val resultRef: Ref.ObjectRef<*>
) {
    suspend fun update() {
        fragment.launchSafely(
            PlacesTask(places, resultRef, fragment, placesMap)
        )
    }
}

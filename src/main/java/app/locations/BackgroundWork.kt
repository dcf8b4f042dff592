package app.locations

import com.elnono.tenants.itsu.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Gets the screen's map: puts a map fragment into the map container when it has none and waits
 * for its map, which it hands to the screen's mapReady.
 */
class BackgroundWork(private val owner: LocationSearchFragment) {
    suspend fun run() {
        val map = withContext(Dispatchers.Main) {
            val manager = owner.childFragmentManager
            val existing = manager.findFragmentById(R.id.mapViewContainer) as? SupportMapFragment
            val mapFragment = existing ?: SupportMapFragment.newInstance().also {
                manager.beginTransaction().replace(R.id.mapViewContainer, it).commitNow()
            }
            suspendCancellableCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync { continuation.resume(it) }
            }
        }
        owner.mapReady.complete(map)
    }
}

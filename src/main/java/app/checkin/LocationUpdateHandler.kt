/*
 * Handles location callbacks, with caseIndex choosing the role: index 0 publishes a boolean to the
 * owner's resultSubject, and index 1 turns a permission marker into a request for updates. Index 3
 * starts or skips location updates, and index 2 or any index above 3 hands each fix to the owner.
 */
package app.checkin

import android.location.Location
import com.google.android.gms.location.LocationRequest
import io.reactivex.Observable
import io.reactivex.Single

class LocationUpdateHandler(
    private val owner: LocationProvider,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> { val b1 = o as Boolean
                owner.resultSubject.onNext(b1)
                return Unit
            }
            1 -> { val marker = o as Marker
                // Any marker other than PermissionGranted yields false without asking the owner
                // for updates.
                return if (marker is PermissionGranted) owner.requestLocationUpdates(true) else Single.just(false)
            }
            2 -> { val location = o as Location
                when (caseIndex) { 2 -> { owner.updateLocation(location) }
                else -> { owner.updateLocation(location) } }
                return Unit
            }
            3 -> {
                return if (o as Boolean) {
                    // The request asks for updates every 5000 ms and only after a move of at least
                    // 10 metres. When the input is false, the empty Observable completes without
                    // emitting.
                    val builder = LocationRequest.Builder(5000L)
                    builder.setIntervalMillis(5000L)
                    builder.setMinUpdateDistanceMeters(10.0f)
                    builder.setPriority(100)
                    val request: LocationRequest = builder.build()
                    owner.apiClientManager.requestLocationUpdates(request)
                } else Observable.empty<Location>()
            }
            else -> { val location = o as Location
                // An index above 3 forwards the fix exactly as case 2 does.
                when (caseIndex) { 2 -> { owner.updateLocation(location) }
                else -> { owner.updateLocation(location) } }
                return Unit
            }
        }
    }
}

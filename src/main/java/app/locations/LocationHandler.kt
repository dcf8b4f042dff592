package app.locations

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location as DeviceLocation
import android.net.Uri
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import java.util.Locale
import app.location2.SummarisedLocation
import app.view.MarkerIcon
import app.view.Optional
import com.dorvono.peppersdk.model.locations.Location
import com.google.android.gms.maps.GoogleMap

/**
 * The locations screen's one-argument callbacks; kind picks the callback:
 * 0 a result row was tapped (hands the location to the screen's result callback when it has one,
 * else opens the location's page), 1 turns on the map's own-location layer once a location
 * permission is granted, 2 searches around the map's centre, 3 selects a tapped row's location,
 * 4 opens directions to a location, 5 dials a location's phone, 6 wires the map's marker, camera
 * and tap listeners, 7 takes the search field's new text. Kinds 1, 2 and 6 get the map (they run
 * through launchSafely).
 */
class LocationHandler(private val owner: LocationSearchFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onResultTapped(p1 as Location)
            1 -> enableOwnLocation(p1 as GoogleMap)
            2 -> searchAroundCentre(p1 as GoogleMap)
            3 -> owner.viewModel().setLocation(p1 as SummarisedLocation?)
            4 -> openDirections(p1 as Location)
            5 -> dial(p1 as Location)
            6 -> setUpMap(p1 as GoogleMap)
            else -> LocationSearchFragment.onSearchTextChanged(owner, p1 as CharSequence?)
        }
    }

    private fun onResultTapped(location: Location) {
        val onResult = owner.onResultSelected
        if (onResult != null) {
            // A screen opened to pick a location hands the pick back and closes.
            onResult.invoke(location)
            owner.navigationCallback?.goBack()
        } else {
            owner.navigationCallback?.openLocation(location.id)
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableOwnLocation(map: GoogleMap) {
        val context = owner.context ?: return
        val granted = listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        try {
            map.isMyLocationEnabled = granted
        } catch (e: SecurityException) {
            // The permission went away in between; the layer stays off.
        }
    }

    private fun searchAroundCentre(map: GoogleMap) {
        val target = map.cameraPosition.target
        val centre = DeviceLocation("map")
        centre.latitude = target.latitude
        centre.longitude = target.longitude
        // The search request takes its location from the selected location, so the results
        // follow the map's centre.
        owner.viewModel().selectedLocationState.value = Optional(centre)
        owner.viewModel().mapLocationState.value = Optional(centre)
    }

    private fun openDirections(location: Location) {
        // As app.checkout.MapLauncher opens a location: a geo URI with a dot as decimal separator.
        val uri = String.format(Locale.ROOT, "geo:0,0?q=%.8f,%.8f (%s)", location.latitude, location.longitude, location.name)
        try {
            owner.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: Exception) {
            owner.showErrorDialog(owner.getString(com.elnono.tenants.itsu.R.string.error_maps_not_available))
        }
    }

    private fun dial(location: Location) {
        val phone = location.phone
        if (phone.isNullOrBlank()) {
            return
        }
        try {
            owner.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: Exception) {
            owner.showErrorDialog(owner.getString(com.elnono.tenants.itsu.R.string.error_abstract))
        }
    }

    private fun setUpMap(map: GoogleMap) {
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        // A tapped pin selects its location; the map's own handling (centring, info window) is
        // skipped.
        map.setOnMarkerClickListener { marker ->
            @Suppress("UNCHECKED_CAST")
            val markers = owner.selectedFilters.value as Map<MarkerIcon, SummarisedLocation>
            val location = markers[MarkerIcon(marker)]
            if (location != null) {
                owner.viewModel().setLocation(location)
            }
            true
        }
        map.setOnMapClickListener { owner.viewModel().setLocation(null) }
        // Once the user has moved the map, searching around its centre is offered.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                owner.animateAroundAreaVisibility(true)
            }
        }
    }
}

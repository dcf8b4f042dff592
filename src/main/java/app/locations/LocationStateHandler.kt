/*
 * A function object whose mode picks one of four reactions for the locations view model. Mode 0
 * wraps a device location in a Single and otherwise falls back to the last known location or an
 * empty Optional. Mode 1 stores a location for the map, and also as the selection when none is
 * set. Mode 2 sets the loading and error flags from a permission marker, and any other mode clears
 * both flags.
 */
package app.locations

import android.location.Location
import app.checkin.Marker
import app.checkin.PermissionDenied
import app.checkin.PermissionGranted
import app.view.Optional
import io.reactivex.Single

class LocationStateHandler(
    private val mode: Int,
    internal val viewModel: LocationsViewModel,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any = when (mode) {
    0 -> {
      val device = (p1 as Optional<*>).value
      if (device != null) {
        Single.just(Optional(device))
      } else {
        // Fall back to the last known location, or an empty value.
        viewModel.locationUpdatesManager.lastKnownLocation
          .map { found -> Optional(found) }
          .toSingle(Optional(null))
      }
    }

    1 -> {
      val latitude = p1 as Optional<*>
      val box = viewModel.selectedLocationState.value
      val velocity = if (box != null) ((box as Optional<*>).value as Location?) else {
        null
      }
      // An existing selection is kept, so only the map follows the new location.
      if (velocity == null) viewModel.selectedLocationState.value = latitude
      viewModel.mapLocationState.value = latitude
      Unit
    }

    2 -> {
      when (val status = p1 as Marker) {
        is PermissionDenied, is PermissionGranted -> {
          viewModel.loadingState.value = status is PermissionDenied || status is PermissionGranted
          viewModel.errorState.value = status is PermissionDenied
        }

        else -> {
          viewModel.loadingState.value = false
          viewModel.errorState.value = false
        }
      }
      Unit
    }

    else -> {
      viewModel.loadingState.value = false
      viewModel.errorState.value = false
      Unit
    }
  }
}

/*
 * Feeds request results into the view model's streams. A Location becomes either the selected
 * location or the favourite flag taken from the user's tags. A Throwable is queued as an
 * ErrorToastAction to run against the attached view.
 */
package app.location.details

import com.dorvono.peppersdk.model.locations.Location

// classId 0 publishes the location, 1 reports an error, any other id publishes the favourite state
class LocationResultHandler(
	private val presenter: LocationDetailsViewModel,
	private val classId: Int
) : (Any?) -> Unit {

	fun handleLocation(location: Location) {
		when (classId) {
			0 -> presenter.selectedLocation.onNext(location)
			else -> presenter.favouriteToggle.onNext(
					presenter.favouriteLocationsManager.hasUserTag(location.id))
		}
	}

	override fun invoke(result: Any?) {
		when (classId) {
			0 -> handleLocation(result as Location)
			1 -> presenter.runWhenAttached(ErrorToastAction(result as Throwable, presenter, 0))
			else -> handleLocation(result as Location)
		}
	}
}

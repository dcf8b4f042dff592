/*
 * Opens a booking page in the browser for a chosen location. One placeholder in the arg URL
 * template is filled from the location, the navigation stack is cleared, and the resulting URL is
 * opened.
 */
package app.factories

import android.util.Pair
import app.checkin.PlaceholderKey
import app.checkin.PlaceholderResolver
import com.dorvono.peppersdk.model.locations.Location
import navigation.AppNavigator

/**
 * Container holding a reference to a [HomePresenter] for the booking callback selected by [id].
 *
 */
class LocationBookingCallback(
    val target: HomePresenter,
    val arg: String,
    val id: Int
) : Function1<Location, Unit> {
    override fun invoke(parameter: Location) {
        borderless(parameter)
    }

    /**
     * Id 0 fills the BOOKROOMID placeholder from the location's bookRoomId property, and any other
     * id fills BOOKTABLEID from bookTableId. A missing property becomes an empty string.
     */
    fun borderless(location: Location) {

        when (id) {
            0 -> {
                target.navigator.popAll()
                // The tracker's value is cast to PlaceholderResolver. The single android.util.Pair
                // is turned into the map that replacePlaceholders takes.
                val refactored_url: String = (target.tracker.get() as PlaceholderResolver).replacePlaceholders(arg, PlaceholderResolver.pairsToMap(Pair.create(PlaceholderKey.BOOKROOMID, location.getProperty("bookRoomId") ?: "")))
                AppNavigator.openBrowser(target.navigator, refactored_url)
            }

            else -> {
                target.navigator.popAll()
                val refactored_url: String = (target.tracker.get() as PlaceholderResolver).replacePlaceholders(arg, PlaceholderResolver.pairsToMap(Pair.create(PlaceholderKey.BOOKTABLEID, location.getProperty("bookTableId") ?: "")))
                AppNavigator.openBrowser(target.navigator, refactored_url)
            }
        };

    }
}

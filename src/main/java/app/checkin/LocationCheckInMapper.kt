/*
 * Checks, as stream steps, whether the user can check in at a location: it loads the location,
 * rejects disabled ones or blocked offline ones with a dialog plus a CheckInError, and narrows a
 * paged search result to nearby candidates, failing when none remain.
 */
package app.checkin

import app.dialog.DialogType
import dialogs.DialogFactory
import app.sort.Selector
import app.util.locationField
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.CheckInManager
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location

class LocationCheckInMapper(private val checkInController: CheckInController) {
    val MENU_LOCATION = { machine: Location ->
        checkInController.sdkHelper.loadLocation(machine.id, null)
    }

    val MENU_ITEMS = { location: Location ->
        val resourceManager = checkInController.resourceManager
        when {
            // An enabled location passes with no result; only the offline case below can still
            // stop it.
            location.isCheckinEnabled -> {
                if (location.isOfflineCheckin && checkInController.configDataManager.isOfflineCheckinBlocked()) {
                    // Offline check-in is blocked, inform user
                    checkInController.navigationCallback.activity.showDialogSafely(EnterFieldBottomSheetLauncher.newInstance(
                        resourceManager.getString(R.string.dialog_offline_checkin_title), resourceManager.getString(R.string.dialog_offline_checkin_text)))
                    // The dialog is shown before this throw because the error ends the stream.
                    throw CheckInManager.CheckInError("Offline check in", true)
                }
            }

            else -> {
                // Location does not accept check-ins, inform user
                Analytics.logCheckinError("LOCATION_NOT_AVAILABLE")
                checkInController.navigationCallback.activity.showDialogSafely(
                    DialogFactory.create(DialogType.ERROR, null,
                        resourceManager.getString(R.string.dialog_checkin_disabled_text, location.title.locationField())))
                throw CheckInManager.CheckInError(
                    resourceManager.getString(R.string.error_location_disabled, location.title.locationField()), true)
            }
        }
    }


    /**
     * With the distance check on, a location stays only if distanceFromUser is at most 80.0; the
     * rest are ordered by Selector(25) and the first three kept. Example: five results, two beyond
     * 80.0, give the three left in sorted order.
     */
    val NEAR_LOCATIONS = { response: PagedItemsListResponse<Location> ->
        val distanceCheck = checkInController.configDataManager.isDistanceCheckEnabled()
        response.items
            .filter { !distanceCheck || it.distanceFromUser() <= 80.0 }
            .sortedWith(Selector(25))
            .take(3)
    }

    val NEAR_LOCATIONS_FLOW = { locations: List<Location> ->
        if (checkInController.configDataManager.isDistanceCheckEnabled() && locations.isEmpty()) {
            // Only with the distance check on does an empty list fail, and this error's flag is
            // false, unlike the others here.
            throw CheckInManager.CheckInError(checkInController.resourceManager.getString(R.string.error_no_locations_nearby), false)
        }
    }
}

package app.checkin

import services.ItemType
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.`CheckInManager$CheckInError` as CheckInError
import io.reactivex.Single

class CheckInFlowMapper(
    private val checkInController: CheckInController,
    private val itemType: ItemType
) {
    /**
     * A chosen location is used as is and an empty state fetches items. The idle state always
     * fails, asking for a location.
     */
    val ITEM2 = { state: CheckInState ->
        when (state) {
            is LocationState -> Single.just(state.location)
            is EmptyState -> Single.defer { checkInController.fetchItems(itemType) }
            is IdleState -> Single.error(CheckInError(
                checkInController.resourceManager.getString(R.string.error_select_location), true))
        }
    }

    /**
     * The tick value is ignored, and every tick refetches.
     */
    val ITEM3 = { _: Long ->
        checkInController.fetchItems(itemType)
    }
}

package lambdas

import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location

/** The capture-free steps of the anchor prompt's check-in flow (CheckInFlowFunction). */
object CheckInLambdas {
    /** The nearby check-in venues: a check-in is worth offering when there is at least one. */
    @JvmField
    val toCheckInResult = { response: PagedItemsListResponse<Location> -> !response.items.isNullOrEmpty() }

    /** The check-in flow ends with the checked location; there is nothing more to do here. */
    @JvmField
    val onCheckInSuccess = { _: Any? -> }
}

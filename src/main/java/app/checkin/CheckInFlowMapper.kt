/*
 * Turns the check-in state, or a polling tick, into a Single that yields where to check in,
 * fetching items of the given type when no location is chosen yet.
 */
package app.checkin

import services.ItemType
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.CheckInManager
import io.reactivex.Single

class CheckInFlowMapper(
    private val checkInController: CheckInController,
    private val itemType: ItemType
) : (Any?) -> Any? {

    /**
     * The mapper as one function, as the check-in result mapper builds it: kind 0 is [ITEM2], any
     * other kind [ITEM3].
     */
    constructor(checkInController: CheckInController, itemType: ItemType, kind: Int) : this(checkInController, itemType) {
        // The initializer of kind runs in the primary constructor before this body, so the value
        // set here is kept.
        this.kind = kind
    }

    private var kind = 0

    /**
     * Each cast throws ClassCastException if the input does not match the kind.
     */
    override fun invoke(p1: Any?): Any? = if (kind == 0) ITEM2(p1 as CheckInState) else ITEM3(p1 as Long)

    val ITEM2 = { state: CheckInState ->
        when (state) {
            is LocationState -> Single.just(state.location)
            is EmptyState -> Single.defer { checkInController.fetchItems(itemType) }
            is IdleState -> Single.error(CheckInManager.CheckInError(
                checkInController.resourceManager.getString(R.string.error_select_location), true))
        }
    }

    val ITEM3 = { _: Long ->
        checkInController.fetchItems(itemType)
    }
}

/*
 * Routes results for the active-order screen to the fragment's views and list adapter, with each
 * handler instance bound to one kind of result by its index. Order results set the title and
 * status text, and the order scenario decides whether the body and the directions button are
 * shown. Location results fill in the image and title and wire both buttons. The private Lazy
 * extensions at the end let the handler use the fragment's lazily created adapter as the list
 * adapter, which forces its creation on first use.
 */
package app.order4

import app.util.MiscUtils.checkIdField
import app.util.MiscUtils.orderNumberField
import app.images.loadImage
import app.order.OrderItemHelper
import app.model.NamedValue
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4Item as OrderItemV4
import com.dorvono.peppersdk.model.order.OrderType as OrderScenario
import com.dorvono.peppersdk.model.order.OrderV4
import androidx.core.view.isVisible
import app.order5.SummarisedOrderItemAdapter

/**
 * Handles the order, item list, location and error results of [ActiveOrderFragment],
 * picked by [switchIndex].
 */
class ActiveOrderHandler(
    private val owner: ActiveOrderFragment,
    private val switchIndex: Int
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        // Each index expects a specific value type and casts it unchecked, so a mismatch throws
        // ClassCastException: 0 takes an order, 2 a list of order items, 4 a location, and 1, 3 or
        // any other index a Throwable that is shown as an error.
        when (switchIndex) {
            0 -> handleOrder(v as OrderV4)
            1 -> ActiveOrderFragment.showErrorMessage(owner, v as Throwable)
            2 -> owner.adapter.submitList(v as List<OrderItemV4>)
            3 -> ActiveOrderFragment.showErrorMessage(owner, v as Throwable)
            4 -> handleLocation(v as Location)
            else -> ActiveOrderFragment.showErrorMessage(owner, v as Throwable)
        }
    }

    private fun handleOrder(v: OrderV4) {
                    val binding = owner.requireBinding()

                    when (v.scenario) {
                        OrderScenario.TAB, OrderScenario.PREORDER -> {
                            // Prices are switched on once; the full refresh repaints rows already
                            // bound without prices, and the check skips that refresh on later
                            // orders.
                            if (!owner.adapter.showPrices) {
                                owner.adapter.showPrices = true
                                owner.adapter.notifyDataSetChanged()
                            }
                            // A null or blank check id is replaced by an empty string before
                            // formatting, alongside the order number.
                            binding.titleTv.text = owner.resourceManager().getString(
                                R.string.view_order_take_order_label,
                                checkIdField(v.checkId.takeUnless { it.isNullOrBlank() } ?: ""),
                                orderNumberField(v.id),
                            )
                            // With a time slot, the status text goes into the preorder time-slot
                            // string under the name timeslot, and a null status becomes an empty
                            // string; without a time slot, the status text is shown as is.
                            binding.bodyTv.text = if (v.orderTimeSlot != null) {
                                    owner.resourceManager()
                                    .getString(
                                        R.string.active_order_preorder_timeslot,
                                        NamedValue(
                                            "timeslot",
                                            OrderItemHelper.getOrderStatusText(
                                                v,
                                                owner.resourceManager(),
                                                owner.configDataManager,
                                                true,
                                            ) ?: ""
                                        )
                                    )
                                } else {
                                    OrderItemHelper.getOrderStatusText(
                                        v,
                                        owner.resourceManager(),
                                        owner.configDataManager,
                                        true
                                    )
                                }
                            binding.directionsButton.isVisible = true
                        }

                        // Table orders clear and hide the body and hide the directions button; any
                        // other scenario leaves the views untouched.
                        OrderScenario.TABLE, OrderScenario.ORDER_TO_TABLE -> {
                            if (!owner.adapter.showPrices) {
                                owner.adapter.showPrices = true
                                owner.adapter.notifyDataSetChanged()
                            }
                            binding.titleTv.text = owner.resourceManager().getString(
                                R.string.view_order_ott_label,
                                checkIdField(v.checkId.takeUnless { it.isNullOrBlank() } ?: ""),
                                orderNumberField(v.id),
                            )
                            binding.bodyTv.text = null
                            binding.bodyTv.isVisible = false
                            binding.directionsButton.isVisible = false
                        }

                        else -> {}
                    }

    }


    private fun handleLocation(location: Location) {
                    val binding = owner.requireBinding()

                    // A null or blank image URL skips loading and leaves whatever image the view
                    // already had.
                    if (location.imageUrl?.isNotBlank() == true) {
                        loadImage(binding.locationIv, location.imageUrl)
                    }
                    binding.locationTv.text = location.title
                    binding.newOrderButton.isVisible = true


                    // The directions listener is installed only here and captures this location,
                    // so navigation uses the most recently delivered location.
                    binding.directionsButton.setOnClickListener {
                        owner.launchLongTaskFlow(ActiveOrderFragment.LONG_NAVIGATE_TO_LOCATION, location)
                    }
                    binding.newOrderButton.setOnClickListener {
                        owner.launchShortTaskFlow(ActiveOrderFragment.SHORT_NAVIGATE_TO_NEW_MENU)
                    }
    }
}

// The fragment holds its list adapter lazily; these reach the adapter through the Lazy.
private val Lazy<*>.items get() = value as SummarisedOrderItemAdapter

/**
 * Every helper goes through items, so the first call creates the adapter, and a Lazy holding
 * anything other than a SummarisedOrderItemAdapter throws ClassCastException.
 */
private fun Lazy<*>.submitList(list: List<*>) = items.submitList(list)

private var Lazy<*>.showPrices: Boolean
    get() = items.showPrices
    set(show) {
        items.showPrices = show
    }

private fun Lazy<*>.notifyDataSetChanged() = items.notifyDataSetChanged()

/*
 * Performs the view model's steps, and kind decides which one runs. Kind 0 pushes an order into
 * refreshSubject, and kind 1 shows an error on the attached fragment. Kind 2 fetches a location
 * through sdkHelper, with the progress transformer tied to orderIdSubject. Kind 3 builds the order
 * item rows, and every other kind builds the payment rows; buildRows checks kind again to choose
 * between them.
 */
package app.orderdetail

import app.checkout.ErrorHandler
import app.order.ProductUtils as AwardItem
import app.order.OrderItemHelper
import app.order2.FullOrderItem
import app.order2.PaymentItem
import app.order2.TitleItem
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Handlers and list builders of [OrderDetailViewModel]; [kind] selects which one runs.
 */
class OrderDetailsListMapper(val viewModel: OrderDetailViewModel, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // The result is whatever onNext returns.
        0 -> viewModel.refreshSubject.onNext(p1 as OrderV4)
        1 -> {
            (viewModel.view as OrderDetailFragment?)?.showError(p1 as Throwable, true)
            Unit
        }
        // p1 is the order's location id; the location fills the screen's header.
        2 -> viewModel.sdkHelper.fetchLocation(p1 as String, null)
                .compose(ErrorHandler.createProgressCompletable(viewModel.orderIdSubject))
        3 -> buildRows(p1 as OrderV4)
        else -> buildRows(p1 as OrderV4)
    }

    private fun buildRows(order: OrderV4): List<Any> {
        return when (kind) {
            3 -> {
                // The title row is always first, followed by one FullOrderItem for each merged
                // item. Null orderItems gives a list holding only the title.
                ArrayList<Any>().also { list ->
                    list.add(TitleItem(viewModel.resourceManager.getString(R.string.order_status_order_details)))
                    // Duplicates are merged before the rows are built, so an item that appears
                    // more than once in the order is shown as one row.
                    val items = OrderItemHelper.mergeDuplicateItems(
                        order.orderItems ?: emptyList<Any>()
                    )
                    items.forEach { orderItem ->
                        list.add(
                            FullOrderItem(
                            orderItem.id,
                            orderItem.quantity,
                            orderItem.productName,
                            OrderItemHelper.describeItemModifiers(orderItem),
                                AwardItem.priceOf(orderItem)
                        )
                        )
                    }
                }
            }

            else -> {
                ArrayList<Any>().also { list ->
                    with(viewModel.resourceManager) {
                        list.add(TitleItem(getString(R.string.payment_item_payments)))

                        // Discounts get a row whenever they are non-zero, positive or negative,
                        // while charges and tips get a row only when they are positive. A null
                        // totals gives 0.0, so no row is added for it.
                        val discounts = order.totals?.discounts ?: 0.0

                        if (discounts != 0.0) {
                            list.add(PaymentItem(discounts, getString(R.string.payment_item_rewards)))
                        }

                        val charges = order.totals?.charges ?: 0.0

                        if (charges > 0) {
                            list.add(PaymentItem(charges, getString(R.string.payment_item_charges)))
                        }

                        val tip = order.totals?.tips ?: 0.0

                        if (tip > 0) {
                            list.add(PaymentItem(tip, getString(R.string.payment_item_tip)))
                        }

                        // Only tax parts that are not inclusive are summed. For example, parts of
                        // 2.0 (exclusive), 1.5 (inclusive) and 0.5 (exclusive) give a tax of 2.5.
                        // Null totals leaves the tax at 0.0, so no tax row is added.
                        var tax = 0.0
                        order.totals?.let { totals ->
                            for (part in totals.taxes) {
                                if (!part.isInclusive) {
                                    tax += part.amount
                                }
                            }
                        }

                        if (tax > 0) {
                            list.add(
                                PaymentItem(
                                    tax,
                                    getString(R.string.payment_item_vat_included)
                                )
                            )
                        }

                        // The total row is always last. It uses payments when payments is non-null
                        // and non-zero, otherwise total, otherwise 0.0. For example, payments 0.0
                        // with total 12.5 shows 12.5.
                        list.add(
                            PaymentItem(
                                if (order.totals?.payments != null && order.totals?.payments != 0.0) order.totals?.payments ?: 0.0 else order.totals?.total ?: 0.0,
                                getString(R.string.checkout_totals_total)
                            )
                        )
                    }
                }
            }
        }
    }
}

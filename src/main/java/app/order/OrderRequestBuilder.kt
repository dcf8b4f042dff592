/*
 * Assembles an OrderDraft from the location, basket items, optional award, totals, optional time
 * slot and optional gift card, plus notes, ids and the nonce held by PreOrderUseCase. Items are
 * split and reduced to ids and quantities. IllegalArgumentException is thrown for a missing
 * location id, a closed slot or an empty basket.
 */
package app.order

import app.bill2.OrderTotalsInfo
import app.checkout2.CheckoutAward
import app.view.Optional
import app.order.TimeSlot
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.order.AdjustmentType
import app.order.OrderItemHelper
import java.util.Date

class OrderRequestBuilder(
        private val presenter: PreOrderUseCase,
        private val orderType: OrderType) : (Location, List<OrderV4Item>, Optional<CheckoutAward>, OrderTotalsInfo, Optional<TimeSlot>, Optional<GiftCardDataResponse>) -> OrderDraft {
    override fun invoke(location: Location, items: List<OrderV4Item>, awardOptional: Optional<CheckoutAward>, totalsInfo: OrderTotalsInfo, slotOptional: Optional<TimeSlot>, giftCardDataResponseOptional: Optional<GiftCardDataResponse>): OrderDraft {
        val award = awardOptional.value
        val orderSlot = slotOptional.value
        val giftCard = giftCardDataResponseOptional.value
        // This check runs before the others, so a location without an id fails even when the slot
        // is closed or the basket is empty.
        val storeId = location.id ?: throw IllegalArgumentException("Unspecified location")
        var adjustments: List<OrderRequestAdjustment>? = null
        if (award != null) {
            // Without an award, adjustments stay null rather than an empty list.
            adjustments = listOf(OrderRequestAdjustment(award.awardId, award.quantity, AdjustmentType.DISCOUNT, null))
        }
        // Modifiers whose options are null or empty are dropped, and the rest are rebuilt holding
        // only their id and option ids.
        val normalizedItems = OrderItemHelper.splitItemsByOption(items).mapTo(ArrayList()) { item ->
            val normalizedModifiers = item.modifiers?.filter { modifier ->
                !modifier.options.isNullOrEmpty()
            }
                ?.map { modifier ->
                    val options = modifier.options?.mapTo(ArrayList()) { option ->
                        OrderV4ItemModifierOption.ofId(option.id)
                    }
                    OrderV4ItemModifier.create(modifier.id, null, options, null)
                }
            // The item keeps its category, product, quantity and both reference ids, and a null
            // modifier list becomes an empty one.
            OrderV4Item.createItem(
                item.categoryId,
                item.productId,
                normalizedModifiers.orEmpty(),
                item.quantity,
                item.referenceId,
                item.parentReferenceId
            )
        }
        val price = totalsInfo.price
        val tip = totalsInfo.tip
        // Blank notes are dropped, and a missing or all-blank list gives null. For notes "a", ""
        // and "b", only the two described notes are joined, separated by "; ".
        val noteText = (presenter.notesSubject.value as List<OrderNote>?)?.filter { note -> !note.content.isNullOrBlank() }
                ?.takeIf { filtered -> filtered.isNotEmpty() }
                ?.joinToString("; ", transform = PaymentService.describe)
        var slot = orderSlot
        // NONE means no scheduling, so both dates below become null. CLOSED stops the build.
        if (slot == TimeSlot.NONE) {
            slot = null
        }
        if (slot == TimeSlot.CLOSED) {
            throw IllegalArgumentException("Ordering not available")
        }
        val schedStart = slot?.start?.let { start -> Date(start.timeInMillis) }
        val schedEnd = slot?.end?.let { end -> Date(end.timeInMillis) }
        var tags: List<OrderPaymentBlock>? = null
        val giftAmount = totalsInfo.giftAmount
        // A gift card block is added only when a card is present and the amount charged to it is
        // positive, and it uses the configured tax rate.
        if (giftCard != null && giftAmount != null && giftAmount > 0.0) {
            val tax = presenter.configDataManager.taxInfo
            tags = listOf(
                OrderPaymentBlock.giftCard(
                    giftAmount,
                    tax.rate,
                    giftCard.giftCardNumber
                )
            )
        }
        // This is checked after normalization, so the earlier errors take precedence over an empty
        // basket.
        if (normalizedItems.isEmpty()) {
            throw IllegalArgumentException("Empty basket")
        }
        // The note argument takes orderNote and falls back to orderLocationId when that is null.
        return OrderDraft(orderType, storeId, normalizedItems, adjustments, price, tip, presenter.orderNote ?: presenter.orderLocationId, noteText, presenter.nonceHolder, presenter.orderTableId, schedStart, schedEnd, tags)
    }
}

/*
 * Builds a list from an order and an optional selection, with `caseId` choosing between two jobs.
 * Case 0 turns the order's adjustments into `CheckoutAward` entries, capping the award count for
 * multi-unit adjustments by how many units the calculated order total covers. Any other case
 * returns bill lines from `billCalculator`. These are either non-ITEM lines only, or, for a
 * `PaidItemsRequest`, the selected items split into single units. `invoke` unwraps the `Optional`
 * selection and delegates.
 */
package app.bill2

import app.bill2.LineItemType as BillItemType
import app.checkout2.CheckoutAward
import app.view.Optional
import com.dorvono.peppersdk.model.order.OrderV4
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Lambda
import utils.ViewUtils

class AdjustmentFunction(
  val owner: BillViewModel,
  val caseId: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  fun computeAdjustments(order: OrderV4, selector: Any?): List<*> {
    return when (caseId) {
      0 -> {
        val calculator = owner.billCalculator
        val selection = selector as OrderInfo?
        val adjustments = order.adjustments
        if (adjustments != null) {
          val awards = ArrayList<CheckoutAward>(adjustments.size)
          // Totals are calculated once, before the loop, and only their `total` is read, only for
          // quantities above one.
          val totals = calculator.calculateTotals(order, selection, null, null, null, null)
          for (adjustment in adjustments) {
            // Adjustments without an item id or award id, or without a positive quantity, are
            // skipped. The positive quantity also keeps the divisions below away from zero.
            val itemId = adjustment.itemId ?: continue
            val awardId = adjustment.awardId
            if (awardId == null || adjustment.quantity <= 0) continue
            val title = adjustment.title?.takeIf { it.isNotBlank() } ?: "Unknown Award"
            val unitPrice = adjustment.unitPrice
            // Spreads the price adjustment evenly over the units and adds the unit price. For
            // example, priceAdjustment -6, quantity 3 and unitPrice 5 give 3.
            val price = adjustment.priceAdjustment / adjustment.quantity + unitPrice
            val unitModifierPrice = adjustment.unitModifierPrice
            val modifierPrice = adjustment.modifierAdjustment / adjustment.quantity + unitModifierPrice
            if (adjustment.quantity > 1) {
              val quantity = adjustment.quantity
              // Cap the award count at the number of units the order total covers.
              val total = BigDecimal.valueOf(totals.total)
              val modifierValue = BigDecimal.valueOf(modifierPrice)
              val priceValue = BigDecimal.valueOf(price)
              val unitTotal = modifierValue.add(priceValue)
              // UP rounds away from zero and abs allows a negative total. For example, total 25
              // with unitTotal 10 gives 3, capped at quantity. A zero unitTotal keeps the full
              // quantity.
              val count = if (unitTotal.signum() == 0) quantity else Math.min(quantity, total.divide(unitTotal, 0, RoundingMode.UP).abs().toInt())
              // The line total is the per-unit price plus modifier price, times the capped count.
              awards.add(CheckoutAward(itemId, awardId, title, count, modifierPrice, price, (modifierPrice + price) * count))
              continue
            }
            awards.add(
                CheckoutAward(
                    itemId, awardId, title, adjustment.quantity, modifierPrice, price,
                    (modifierPrice + price) * adjustment.quantity
                )
            )
          }
          awards
        } else {
          // An order with no adjustments gives an empty list, not null.
          emptyList<Any>()
        }
      }
      else -> {
        // With no selection, or with a count or percent split, only the non-ITEM bill lines are
        // kept.
        val selection = selector as OrderInfo?
        if (selection != null) {
          when (selection) {
            is CountSplitRequest ->
              owner.billCalculator
                  .getBillItems(order, true)
                  .filter { it.type != BillItemType.ITEM }
            is PercentSplitRequest ->
              owner.billCalculator
                  .getBillItems(order, true)
                  .filter { it.type != BillItemType.ITEM }
            is PaidItemsRequest -> {
              // This mutable copy is consumed as units are matched, so each selected id can claim
              // only one unit.
              val repeatingTheseItems = selection.itemIds.toMutableList()
              owner.billCalculator
                  .getBillItems(order, true)
                  .flatMapTo(ArrayList()) { item ->
                    if (item.type == BillItemType.ITEM) {
                      // Child ids that `ViewUtils.toItemId` maps to null are dropped from the
                      // match.
                      val childIds = item.children
                          ?.mapNotNull { ViewUtils.toItemId(it.id) }
                          ?: emptyList()
                      val children = childIds + item.id
                      (0 until item.quantity).mapNotNull {
                        if (repeatingTheseItems.containsAll(children)) {
                          children.forEach { repeatingTheseItems.remove(it) }
                          LineItem.copy(item, 1, null, 32)
                        } else null
                      }
                    } else {
                      // Non-ITEM lines pass through unchanged.
                      listOf(item)
                    }
                  }
            }
          }
        } else {
          owner.billCalculator
              .getBillItems(order, true)
              .filter { it.type != BillItemType.ITEM }
        }
      }
    }
  }

  /**
   * Both branches cast the order and pass the `Optional`'s value, which may be null.
   */
  override fun invoke(order: Any?, selection: Any?): Any {
    return when (caseId) {
      0 -> computeAdjustments(order as OrderV4, (selection as Optional<*>).value)
      else -> computeAdjustments(order as OrderV4, (selection as Optional<*>).value)
    }
  }
}

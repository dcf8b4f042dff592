/*
 * Pushes bill-screen data into the fragment's binding. The Any? entry point casts the value
 * according to id and either handles it in place or forwards lists to the List overload. Ids 0 to
 * 3 fill the four lists, 4 sets the pay button label, 5 switches between content and placeholders,
 * and any other id picks the empty-placeholder text.
 */
package billview

import app.billitem.OrderItemAdapter
import app.checkout.CurrencyFormat
import app.util.MiscUtils
import com.elnono.tenants.itsu.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.core.view.isVisible

// Observer for the bill screen's data; id selects which part of the UI is updated.
class ViewBillUiUpdater(
    val fragment: ViewBillFragment,
    val id: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            // Ids 0 to 3 cast unchecked to a list and reuse the same id in the overload, which
            // maps 0 to items, 1 to adjustments, 2 to payments and anything else to tips.
            0 -> invoke(p1 as List<Any?>)
            1 -> invoke(p1 as List<Any?>)
            2 -> invoke(p1 as List<Any?>)
            3 -> invoke(p1 as List<Any?>)
            4 -> {
                // Any Number is accepted and widened to Double before formatting, and the
                // formatted amount is placed into the pay button's string resource.
                val payAmount = (p1 as Number).toDouble()
                val binding = fragment.requireBinding()
                binding.payBtn.text = fragment.resourceManager.getString(R.string.view_bill_pay_btn, MiscUtils.amountField(
                    CurrencyFormat.formatCurrencyCents(fragment.resourceManager, payAmount)))
            }
            5 -> {
                val pair = p1 as Pair<Boolean?, Boolean?>
                // Both flags must be non-null or !! throws. With isEmpty true, isJoiner picks
                // mpoPlaceholderContainer (true) or placeholderContainer (false); with isEmpty
                // false, both placeholders hide while content and payment controls show.
                val isEmpty = pair.first!!
                val isJoiner = pair.second!!
                val binding = fragment.requireBinding()
                binding.contentContainer.isVisible = !isEmpty
                binding.paymentsControlContainer.isVisible = !isEmpty
                binding.placeholderContainer.isVisible = isEmpty && !isJoiner
                binding.mpoPlaceholderContainer.isVisible = isEmpty && isJoiner
            }
            else -> {
                val isOwner = p1 as Boolean
                val binding = fragment.requireBinding()
                val resources = fragment.resourceManager
                binding.placeholderTv.text = if ((isOwner ?: (false)) as Boolean) resources.getString(R.string.view_bill_empty_placeholder_owner) else resources.getString(R.string.view_bill_empty_placeholder_joiner)
            }
        }
    }

    fun invoke(p1: List<Any?>) {
        when (id) {
            0 -> {
                val items = p1
                val binding = fragment.requireBinding()
                // An empty list hides the whole card, yet it is still submitted so the adapter is
                // cleared.
                binding.itemsRvContainer.isVisible = !items.isEmpty()
                (fragment.firstAdapter.value as OrderItemAdapter).submitList(items)
            }
            1 -> {
                val adjustments = p1
                val binding = fragment.requireBinding()
                binding.adjustmentsRvContainer.isVisible = !adjustments.isEmpty()
                (fragment.secondAdapter.value as OrderItemAdapter).submitList(adjustments)
            }
            2 -> {
                val payments = p1
                val binding = fragment.requireBinding()
                binding.paymentsRvContainer.isVisible = !payments.isEmpty()
                (fragment.thirdAdapter.value as OrderItemAdapter).submitList(payments)
            }
            else -> {
                val tips = p1
                val binding = fragment.requireBinding()
                binding.tipsRvContainer.isVisible = !tips.isEmpty()
                (fragment.fourthAdapter.value as OrderItemAdapter).submitList(tips)
            }
        }
    }
}

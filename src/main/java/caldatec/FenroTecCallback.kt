/*
 * Routes the split-by-percent screen's updates to its views, with id fixing what each instance
 * does. The generic invoke casts its untyped value by id and either handles it inline or passes it
 * to applyAmount or a typed invoke overload. Those write into the fragment's binding or, for ids
 * outside 0 to 9, push the amount into the presenter's customAmount stream. Extending Lambda with
 * arity 1 and implementing (Any?) -> Unit lets an instance be passed wherever a one-argument
 * function is expected.
 */
package caldatec

import app.checkout.CurrencyFormat
import app.util.amountField
import app.view.Optional
import com.elnono.tenants.itsu.R
import keyboard.hideKeyboard
import kotlin.jvm.internal.Lambda
import utils.toWholeAmount
import androidx.core.view.isVisible

/**
 * Callbacks of [FenroTecByPercentFragment]; [id] selects which one this instance runs.
 */
class FenroTecCallback(
    @JvmField val fragment: FenroTecByPercentFragment,
    @JvmField val id: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    fun applyAmount(amount: Double) {
        when (id) {
            2 -> fragment.binding.orderPriceTv.text =
                CurrencyFormat.formatCurrencyCents(fragment.resourceManager, amount)
            5 -> {
                // The label shows the amount after toWholeAmount, while the field below receives
                // the unconverted amount.
                fragment.binding.payBtn.text = fragment.resourceManager.getString(
                    R.string.bill_split_by_percent_pay_btn,
                    CurrencyFormat.formatCurrencyCents(
                        fragment.resourceManager, amount.toWholeAmount()
                    ).amountField()
                )
                // Detached while the amount is set so the change is not reported back
                fragment.binding.yourPriceEt.setMoneyChangeListener(null)
                fragment.binding.yourPriceEt.setMoneyAmount(amount)
                // Restores fragment.splitCallback so later edits by the user still reach it.
                fragment.binding.yourPriceEt.setMoneyChangeListener(fragment.splitCallback)
            }
            else -> (fragment.presenter as FenroTecByPercentPresenter).customAmount.onNext(
                Optional(amount)
            )
        }
    }

    fun invoke(count: Int) {
        when (id) {
            3 -> fragment.binding.splitCoversTv.text = count.toString()
            else -> fragment.binding.splitCountTv.text = count.toString()
        }
    }

    /**
     * Ids 6 to 8 each pick one step button; any other id, which is 9 when coming from the generic
     * invoke, drives incSplitCountBtn.
     */
    fun invoke(isEnabled: Boolean) {
        when (id) {
            6 -> fragment.binding.decSplitCoversBtn.isEnabled = isEnabled
            7 -> fragment.binding.incSplitCoversBtn.isEnabled = isEnabled
            8 -> fragment.binding.decSplitCountBtn.isEnabled = isEnabled
            else -> fragment.binding.incSplitCountBtn.isEnabled = isEnabled
        }
    }

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val isSelected = value as Boolean
                // true means custom-amount mode: both selectors and the price icon hide and the
                // cancel button shows; false reverses all four.
                fragment.binding.splitCountSelectorContainer.isVisible = !isSelected
                fragment.binding.splitCoversSelectorContainer.isVisible = !isSelected
                fragment.binding.yourPriceIv.isVisible = !isSelected
                fragment.binding.cancelCustomAmountBtn.isVisible = isSelected
                // Only on leaving the mode; entering it leaves keyboard and focus as they are.
                if (!isSelected) {
                    fragment.binding.yourPriceEt.hideKeyboard()
                    fragment.binding.yourPriceEt.clearFocus()
                }
            }
            1 -> {
                // The triple is read as (percentAmount, valid, customAmount); valid must be
                // non-null or the !! below throws.
                val state = value as Triple<*, *, *>
                val percentAmount = state.first as Double?
                val valid = state.second as Boolean?
                val customAmount = state.third as Double?

                fragment.binding.payBtn.isEnabled = valid!!
                // Example: (12.5, true, _) shows the pay label with 12.5; (12.5, false, 3.0) shows
                // the invalid label with 3.0; (0.0, false, null) shows the empty label and never
                // dereferences customAmount.
                fragment.binding.payBtn.text = when {
                    valid -> fragment.resourceManager.getString(
                        R.string.bill_split_by_percent_pay_btn,
                        CurrencyFormat.formatCurrencyCents(
                            fragment.configDataManager, percentAmount!!
                        ).amountField()
                    )
                    percentAmount!! > 0.0 -> fragment.resourceManager.getString(
                        R.string.bill_split_by_custom_invalid_btn,
                        CurrencyFormat.formatCurrencyCents(
                            fragment.configDataManager, customAmount!!
                        ).amountField()
                    )
                    else -> fragment.resourceManager.getString(
                        R.string.bill_split_by_custom_empty_btn
                    )
                }
            }
            // Casting to Number accepts any boxed numeric type, so an Int or Long value is
            // converted rather than rejected.
            2, 5 -> applyAmount((value as Number).toDouble())
            3, 4 -> invoke((value as Number).toInt())
            6, 7, 8, 9 -> invoke(value as Boolean)
            else -> applyAmount((value as Number).toDouble())
        }
    }
}

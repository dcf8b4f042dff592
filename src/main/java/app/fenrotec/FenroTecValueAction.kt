/*
 * Handles one kind of value from the custom-split fragment, chosen by case. Case 0 pushes the
 * amount to the presenter's amountSubject. Case 1 shows it as currency in balanceTv. Any other
 * case takes a (bill, isModified, validBalance) triple and sets the confirm button's state and
 * text.
 */
package app.fenrotec

import app.checkout.CurrencyFormat
import app.util.MiscUtils
import com.elnono.tenants.itsu.R

class FenroTecValueAction(private val owner: FenroTecCustomFragment, private val case: Int) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (case) {
      0 -> {
        // Cases 0 and 1 both go through onValue, which branches on case again.
        onValue((p1 as Number).toDouble())
      }
      1 -> {
        onValue((p1 as Number).toDouble())
      }
      else -> {
        // Unchecked cast: the element types are only checked when each value is used. If
        // isModified is false and bill is 5.0, the button is disabled and shows validBalance; if
        // bill is 0.0, it shows the empty text.
        val (bill, isModified, validBalance) = p1 as Triple<Double, Boolean, Double>
        with(owner) {
          binding.confirmBtn.isEnabled = isModified
          binding.confirmBtn.text = if (isModified) {
            resourceManager.getString(R.string.bill_split_by_percent_pay_btn, MiscUtils.amountField(CurrencyFormat.formatCurrencyCents(configDataManager, bill)))
          } else if (bill > 0.0) {
            resourceManager.getString(R.string.bill_split_by_custom_invalid_btn, MiscUtils.amountField(CurrencyFormat.formatCurrencyCents(configDataManager, validBalance)))
          } else {
            resourceManager.getString(R.string.bill_split_by_custom_empty_btn)
          }
        }
      }
    }
    // Every case returns Unit.
    return Unit
  }

  private fun onValue(balance: Double) {
    when (case) {
      0 -> {
        (owner.presenter as FenroTecPresenter).amountSubject.onNext(balance)
      }
      else -> {
        owner.binding.balanceTv.text = CurrencyFormat.formatCurrencyCents(owner.configDataManager, balance)
      }
    }
  }
}

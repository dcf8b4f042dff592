/*
 * Carries values from the checkout screen's data into the host fragment's views, or back to its
 * presenter. invoke casts each value to the type its index expects and unwraps Optional values. It
 * then hands the result to a bind method, which reads the same index again to choose the views it
 * changes. The gift card field's state is handled inside invoke itself, and a few indexes send
 * user choices to the presenter instead.
 */
package app.checkout3

import android.os.Bundle
import app.checkout.CurrencyFormat
import app.checkout2.CardOption
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutOption
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutTip
import app.checkout2.FreeOption
import app.checkout2.GPayOption
import app.payment.PaymentMethodPickerDialog
import app.view.Optional
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import kotlin.jvm.internal.Lambda
import app.util.MiscUtils
import androidx.core.view.isVisible

/**
 * One class serves many bindings: index picks what invoke does with a value. The bind methods use
 * the same index, and their else branch takes the remaining index that invoke sends there (16, 19,
 * 17, 23, 22, 15).
 */
class CheckoutCallback(
   private val host: CheckoutFragment<*, *, *>,
   private val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

   fun updateTotal(amount: Double) = with(host) {
      when (index) {
         // Index 1 puts the amount on the pay button. Index 16 puts it in the total field.
         1 -> binding.payBtn.text = getString(
            R.string.bill_checkout_confirm_and_pay_btn,
            MiscUtils.amountField(CurrencyFormat.formatCurrencyCents(resources, amount))
         )

         else -> binding.totalAmountTv.text = CurrencyFormat.formatCurrencyCents(resources, amount)
      }
   }

   /** The custom tip the user entered, shown in the custom tip field; none (0) leaves it empty. */
   fun bindCustomTip(amount: Double) = with(host) {
      // Any amount not above 0.0, negative ones included, clears the field instead of showing a
      // formatted zero.
      binding.customTipEt.setText(if (amount > 0.0) CurrencyFormat.formatCurrencyCents(resources, amount) else "")
   }

   /**
    * Index 8 shows the gift card balance, 13 the chosen payment option and the else branch (19)
    * the selected tip; invoke has already unwrapped the Optional, so value may be null.
    */
   fun bindState(value: Any?) = with(host) {
      when (index) {
         8 -> {
            // A null value means no gift card, so label stays null below; a non-null value of
            // another type throws ClassCastException.
            value as GiftCardDataResponse?
            val label = value?.let {
               getString(
                  R.string.bill_checkout_giftcard_remaining_balance_label,
                  MiscUtils.balanceField(CurrencyFormat.formatAmount(configDataManager, value.balance))
               )
            }
            binding.giftCardRemainingBalanceTv.text = label
            binding.giftCardRemainingBalanceTv.isVisible = !label.isNullOrBlank()
         }

         13 -> {
            value as CheckoutOption?
            if (value !== null) {
               // Showing the chosen method and hiding the select button go together; the null
               // branch below reverses both.
               binding.selectedPaymentMethodContainer.isVisible = true
               binding.selectPaymentMethodBtn.isVisible = false
               binding.selectedPaymentMethodTv.text = checkoutHelper.run {
                  val context = hostActivity
                  val card = storageHelper.paymentMethod
                  // Label and icon come from the stored payment method, not from value; any option
                  // other than a card or GPay gets the free label.
                  when (value) {
                     is CardOption -> getCardLabel(card)
                     GPayOption.INSTANCE -> context.getString(R.string.bill_checkout_gpay_payment_option)
                     else -> context.getString(R.string.bill_checkout_free_payment_option)
                  }
               }
               (binding.expiredCardWarning.root as MaterialCardView).isVisible = value is CardOption && value.expired
               val context = hostActivity
               val icon = checkoutHelper.run {
                  val card = storageHelper.paymentMethod
                  when (value) {
                     is CardOption -> getCardIcon(card)
                     GPayOption.INSTANCE -> R.drawable.google_pay_logo_white
                     else -> R.drawable.ic_money_off
                  }
               }
               binding.selectedPaymentMethodIv.setImageDrawable(context.getDrawable(icon))
            } else {
               binding.selectedPaymentMethodContainer.isVisible = false
               binding.selectPaymentMethodBtn.isVisible = true
               binding.selectedPaymentMethodTv.text = null
               (binding.expiredCardWarning.root as MaterialCardView).isVisible = false
               binding.selectedPaymentMethodIv.setImageBitmap(null)
            }
         }

         else -> {
            if (value != null) {
               val adapter = flexTipAdapter.value
               val tip = value as CheckoutTip
               // Only a changed tip is stored; then every row is refreshed, since both the old and
               // the new selection must redraw.
               if (adapter.selectedTip != tip) {
                  adapter.selectedTip = tip
                  adapter.notifyItemRangeChanged(0, adapter.itemCount)
               }
            }
         }
      }
   }

   /**
    * Index 9 enables the gift card apply button only for non-blank text; the else branch (17)
    * takes the phone number.
    */
   fun bindText(text: String) = with(host) {
      when (index) {
         9 -> binding.giftCardApplyBtn.isEnabled = !text.isBlank()

         else -> {
            val subject = presenter.userIdentifierSubject
            // Text equal to the current value is not pushed again, so repeated emissions don't
            // republish the user id.
            if (subject.value as String? != text) {
               subject.onNext(text)
               // The user id is pushed again so the checkout's blocking state is worked out anew
               // with the new number.
               presenter.userIdSubject.onNext(presenter.userIdSubject.value as Any)
            }
            binding.phoneNumberInputLayout.isErrorEnabled = false
         }
      }
   }

   fun bindList(list: List<*>) = with(host) {
      when (index) {
         5 -> {
            summaryAdapter.value.submitList(list)
            binding.awardsContainer.isVisible = list.isNotEmpty()
         }

         10 -> {
            binding.itemsRvContainer.isVisible = list.isNotEmpty()
            itemsAdapter.value.submitList(list)
         }

         11 -> {
            paymentAdapter.value.submitList(list)
            binding.orderNotesContainer.isVisible = list.isNotEmpty()
         }

         12 -> historyAdapter.value.submitList(list)

         14 -> {
            // Only the first CardOption counts. For [expired card], size is 1 and
            // hasTemporaryOption is true, so the button shows. For [valid card], all three terms
            // are false, so it hides. For [GPay] there is no card, so it shows, and any two
            // options show it.
            val cardOption = list.firstOrNull { it is CardOption } as CardOption?
            val hasCardOption = cardOption != null
            val hasTemporaryOption = list.size == 1 && cardOption != null && cardOption.expired
            binding.changePaymentMethodBtn.isVisible = list.size > 1 || !hasCardOption || hasTemporaryOption
         }

         18 -> {
            flexTipAdapter.value.submitList(list)
            binding.storeTipAsDefaultCb.isVisible = list.isNotEmpty()
         }

         else -> {
            // The else branch (23) opens the payment method picker with the list as its available
            // methods; the cast is unchecked, so elements are assumed to be CheckoutOption.
            val dialog = PaymentMethodPickerDialog()
            val bundle = Bundle(1)
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelableArray(
               "available_methods",
               (list as List<CheckoutOption>).toTypedArray()
            )
            dialog.arguments = bundle
            dialog.listener = PaymentMethodPickedListener(this@CheckoutCallback.host)
            dialog.show(parentFragmentManager, "PaymentMethodPickerDialog")
         }
      }
   }

   /**
    * Index 21 enables the store-tip-as-default box and 22 checks it; invoke passes a nullable
    * Boolean, but value!! throws on null.
    */
   fun bindCheckBox(value: Boolean?) = with(host) {
      when (index) {
         21 -> binding.storeTipAsDefaultCb.isEnabled = value!!

         else -> binding.storeTipAsDefaultCb.isChecked = value!!
      }
   }

   /**
    * Index 2 swaps content for the progress bar, 3 enables pay and hides its overlay, 6 shows the
    * gift card section, else (15) the phone section.
    */
   fun bindFlag(flag: Boolean) = with(host) {
      when (index) {
         2 -> {
            binding.scrollingContainer.isVisible = !flag
            binding.progressBar.isVisible = flag
         }

         3 -> {
            binding.payBtn.isEnabled = flag
            binding.payBtnOverlay.isVisible = !flag
         }

         6 -> binding.giftCardContainer.isVisible = flag

         else -> binding.phoneNumberContainer.isVisible = flag
      }
   }

   override fun invoke(value: Any?) {
      when (index) {
         0 -> host.presenter.selectPaymentMethod(value as CheckoutAward)

         1 -> updateTotal((value as Number).toDouble())
         2 -> bindFlag(value as Boolean)
         3 -> bindFlag(value as Boolean)

         4 -> {
            host.presenter.setOrderNote(value as CheckoutOrderNote)
         }

         5 -> bindList(value as List<*>)
         6 -> bindFlag(value as Boolean)

         7 -> {
            // An Optional holding null gives a null card and cardNumber.
            val card = (value as Optional<*>).value as GiftCardDataResponse?
            val cardNumber = card?.giftCardNumber
            // With no card number yet, the field stays editable and the button applies (listener
            // 10). Once a number exists, the field locks and the button clears it (listener 9).
            val canApply = cardNumber.isNullOrBlank()
            host.binding.giftCardNumberInputLayout.isEnabled = canApply
            host.binding.giftCardApplyBtn.text = if (canApply) {
               host.hostActivity.getString(R.string.bill_checkout_giftcard_apply_btn)
            } else {
               host.hostActivity.getString(R.string.bill_checkout_giftcard_clear_btn)
            }
            host.binding.giftCardApplyBtn.setOnClickListener(
               if (canApply) CheckoutClickListener(host, 10)
               else CheckoutClickListener(host, 9)
            )
            host.binding.giftCardNumberEt.run {
               // setText moves the cursor and fires text listeners, so it runs only when the shown
               // text differs.
               if (text?.toString() != cardNumber) {
                  setText(cardNumber)
               }
            }
         }

         8 -> bindState((value as Optional<*>).value)
         9 -> bindText(value as String)
         10 -> bindList(value as List<*>)
         11 -> bindList(value as List<*>)
         12 -> bindList(value as List<*>)
         13 -> bindState((value as Optional<*>).value)
         14 -> bindList(value as List<*>)
         15 -> bindFlag(value as Boolean)
         16 -> updateTotal((value as Number).toDouble())
         17 -> bindText(value as String)
         18 -> bindList(value as List<*>)
         19 -> bindState((value as Optional<*>).value)
         20 -> bindCustomTip((value as Number).toDouble())
         21 -> bindCheckBox(value as Boolean?)
         22 -> bindCheckBox(value as Boolean?)
         // Index 23 opens the picker through bindList's else branch; any index not listed, such as
         // 24 from the award adapter factory, goes to setCheckoutState with a CheckoutTip.
         23 -> bindList(value as List<*>)
         else -> host.presenter.setCheckoutState(value as CheckoutTip)
      }
   }
}

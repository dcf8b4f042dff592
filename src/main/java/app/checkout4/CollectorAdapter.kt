/*
 * Flow collector that applies each emitted value to target, with the action chosen by kind. Kind 6
 * renders a nullable Card into a PaymentCardFragment's binding. It switches between the card
 * layout and an empty layout, and between a PayPal label and a card view. It fills or hides the
 * auto top-up controls according to the payment mode. Kind 7 copies a User's names and email into
 * a ProfileViewModel's flows, and any other kind leaves target untouched.
 */
package app.checkout4

import android.view.View

import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.users.User

import consumers.ConsumerAdapter

import databinding.PaymentCardBinding

import formatting.AmountFormatter

import app.places.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

import managers.PaymentMode

import payment.PaymentCardFragment

import profile.ProfileViewModel

import styling.FormatArgs

import text.NamedArg

/**
 * Flow collector whose action on each value is chosen by [kind]; [target] is the object it updates.
 */
class CollectorAdapter(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {

            6 -> {
                val card = value as Card?
                val fragment = target as PaymentCardFragment
                val binding = fragment.requireBinding() as PaymentCardBinding
                val view = binding.cardLayout
                val emptyView = binding.emptyLayout
                // A null card shows only the empty layout and skips every card-specific step
                // below.
                if (card == null) {
                    view.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                } else {
                    view.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                    // Only the exact type string "PAYPAL" takes the label branch; any other type
                    // shows the card view, bound to the view model's current user.
                    if (card.type == "PAYPAL") {
                        val binding = fragment.requireBinding() as PaymentCardBinding
                        val linearLayout = binding.paypalLayout
                        linearLayout.visibility = View.VISIBLE
                        val frameLayout = binding.cardView
                        frameLayout.visibility = View.GONE
                        binding.paypalLabel.text = card.displayName
                    } else {
                        val binding = fragment.requireBinding() as PaymentCardBinding
                        val frameLayout = binding.cardView
                        frameLayout.visibility = View.VISIBLE
                        val linearLayout = binding.paypalLayout
                        linearLayout.visibility = View.GONE
                        val user = fragment.viewModel.currentUser()
                        binding.cardView.bind(card, user)
                    }

                    val paymentModeManager = fragment.paymentModeManager
                    // The auto top-up label and switch are filled only in PREPAY mode; in every
                    // other mode both are hidden.
                    if (paymentModeManager.paymentMode == PaymentMode.PREPAY) {
                        val resources = fragment.resources
                        val configDataManager = fragment.configDataManager
                        // The formatted threshold is used twice, as a positional format argument
                        // and as the named "threshold" argument, so the string resource can refer
                        // to it either way.
                        val threshold = AmountFormatter.format(resources, configDataManager.autoTopUpThreshold())
                        val textView = binding.autoTopUpLabel
                        val string = fragment.resources.getString(
                            R.string.auto_topup_label,
                            FormatArgs.wrap(threshold),
                            NamedArg("threshold", threshold.toString())
                        )
                        textView.text = string
                        // The switch state comes from the card's own auto top-up flag, and the
                        // fragment's listener is attached again on every emission.
                        val bool = card.autoTopUp.enabled
                        val switchCompat = binding.autoTopUpSwitch
                        switchCompat.isChecked = bool
                        switchCompat.setOnCheckedChangeListener(fragment.autoTopUpListener)
                    } else {
                        binding.autoTopUpSwitch.visibility = View.GONE
                        binding.autoTopUpLabel.visibility = View.GONE
                    }
                }
            }

            7 -> {
                val user = value as User
                val viewModel = target as ProfileViewModel
                val firstNameFlow = viewModel.firstName
                var firstName = user.firstName
                // A null first or last name is replaced with an empty string before it reaches the
                // flow; email is passed through as it is, with no substitution.
                if (firstName == null) {
                    firstName = ""
                }
                firstNameFlow.value = firstName
                val lastNameFlow = viewModel.lastName
                var lastName = user.lastName
                if (lastName == null) {
                    lastName = ""
                }
                lastNameFlow.value = lastName
                viewModel.email.value = user.email
            }

        }
    }
}

/*
 * Builds a plain list dialog from the checkout options in the fragment's arguments and reports the
 * tapped option through a callback that the host sets on the instance.
 */
package app.payment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.checkout2.CardOption
import app.checkout2.CheckoutOption
import app.checkout2.FreeOption
import app.checkout2.GPayOption
import com.elnono.tenants.itsu.R

/**
 * The checkout's payment method choice: one row per option handed in under "available_methods";
 * a picked option goes to [listener] and the dialog closes.
 */
class PaymentMethodPickerDialog : DialogFragment() {

    /**
     * Set by the host after creating the fragment; while it is null, a tap only closes the dialog.
     */
    var listener: ((CheckoutOption) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing array gives no rows, and entries that are not CheckoutOption are dropped, so
        // labels and options stay index for index.
        val options = requireArguments().getParcelableArray("available_methods")
            .orEmpty().filterIsInstance<CheckoutOption>()
        val labels = options.map { option ->
            when (option) {
                is CardOption -> option.name
                is GPayOption -> getString(R.string.bill_checkout_gpay_payment_option)
                is FreeOption -> getString(R.string.bill_checkout_free_payment_option)
                else -> option.toString()
            }
        }.toTypedArray<CharSequence>()
        // which is the tapped row's index; it is valid in options because labels was mapped from
        // that list one to one.
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which -> listener?.invoke(options[which]) }
            .create()
    }
}

/*
 * Shows a single Throwable to the user on the screen passed to invoke. errorType is fixed at
 * construction and decides which screen type the input is cast to and how the message is
 * presented. Branches differ in what they do with a null or blank message: some fall back to a
 * resource string, one to a literal, and others pass null through to the screen.
 * CheckoutStreamHandler uses type 0 through runWhenAttached, so the fragment is supplied once it
 * is attached.
 */
package app.checkout.tip

import androidx.fragment.app.Fragment
import app.base.BaseBottomSheetDialog
import app.checkout2.MultiClickListener
import app.checkout3.CheckoutFragment
import app.credential.AddSecondaryCredentialFragment
import app.dialog.DialogType
import app.paymentmethod.PaymentMethodFragment
import app.pat.PatView
import app.pat.StartOrderInputDialog
import app.preferences.PreferencesFragment
import app.vouchers.VouchersFragment
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.elnono.tenants.tenantname.features.main.MainActivity
import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException` as PaymentMethodRequiredException
import com.elnono.tenants.tenantname.payment.payment_method_manager.`PaymentMethodManager$CanceledError` as CanceledError
import dialogs.DialogFactory

/**
 * The error is captured at construction, and invoke only supplies the screen that displays it.
 */
class ErrorHandler(private val error: Throwable, private val errorType: Int) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (errorType) {
            0 -> {
                val fragment = input as CheckoutFragment<*, *, *>
                val message = error.message
                val isEmpty = message.isNullOrEmpty()
                // A null or empty message selects GENERIC_ERROR, but the message is still passed
                // to DialogFactory.
                val dialogType = if (isEmpty) DialogType.GENERIC_ERROR else DialogType.MESSAGE_ERROR
                fragment.showOrQueueDialog(DialogFactory.create(dialogType, null, message))
            }
            1 -> {
                val activity = input as SignUpActivity
                val errorMessage = error.message
                // An error with no message falls back to the generic error string.
                activity.showMessage(errorMessage ?: activity.getString(R.string.error_abstract))
            }
            2 -> {
                val activity = input as MainActivity
                val errorMessage = error.message
                val dialogFragment = DialogFactory.create(DialogType.ERROR, null, errorMessage)
                val supportFragmentManager = activity.supportFragmentManager
                try {
                    dialogFragment.show(supportFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is skipped when it can no longer be shown
                }
            }
            3 -> {
                val addCardFragment = input as AddSecondaryCredentialFragment
                val message = error.message
                val dialogActivity = addCardFragment.activity
                if (dialogActivity != null) {
                    // prepareActivity runs only while the fragment has an activity. The child
                    // dialog is shown either way, with error_abstract replacing a null message.
                    DialogFactory.prepareActivity(dialogActivity)
                }
                val finalMessage = message ?: addCardFragment.resourceManager.getString(R.string.error_abstract)
                BaseBottomSheetDialog.showChildDialog(addCardFragment, finalMessage)
            }
            4 -> {
                val paymentFragment = input as PaymentMethodFragment
                val message = error.message
                // Blank counts as empty here, unlike branch 0, so a message of "  " gives
                // GENERIC_ERROR here but MESSAGE_ERROR in branch 0.
                val isEmpty = message.isNullOrBlank()
                val dialogType = if (isEmpty) DialogType.GENERIC_ERROR else DialogType.MESSAGE_ERROR
                val alertDialog = DialogFactory.create(dialogType, null, message)
                paymentFragment.getNavigationCallback().dialogHost.showDialogSafely(alertDialog)
            }
            5 -> {
                val paymentFragment = input as PaymentMethodFragment
                val errorMessage = error.message
                // A null or blank message is replaced by the top-up error text.
                val message = if (errorMessage.isNullOrBlank()) {
                    paymentFragment.getString(R.string.dialog_top_up_error_text)
                } else {
                    errorMessage
                }
                paymentFragment.showAlertDialog(message)
            }
            6 -> {
                val paymentFragment = input as PaymentMethodFragment
                paymentFragment.showError(error.message)
            }
            7 -> {
                val preferencesFragment = input as PreferencesFragment
                val finalMessage = error.message
                    ?: preferencesFragment.resourceManager.getString(R.string.error_abstract)
                preferencesFragment.showAlertDialog(finalMessage)
            }
            8 -> {
                val vouchersFragment = input as VouchersFragment
                // The fallback is a literal string, not a resource, so it is not localised.
                val message = error.message ?: "Unknown error"
                vouchersFragment.showAlertDialog(message)
            }
            9 -> {
                val patView = input as PatView
                // A CanceledError shows nothing on the PatView, which matches the check in
                // CheckoutStreamHandler.handleError.
                if (error is CanceledError) return
                patView.showError(error.message)
            }
            10 -> {
                val startOrderDialog = input as StartOrderInputDialog
                startOrderDialog.showError(error.message)
            }
            11 -> {
                val startOrderDialog = input as StartOrderInputDialog
                val message = error.message
                startOrderDialog.showError(message)
            }
            12 -> {
                val patView = input as PatView
                val message = error.message
                patView.showError(message)
            }
            13 -> {
                val startOrderDialog = input as StartOrderInputDialog
                val message = error.message
                startOrderDialog.showErrorDialog(message, true)
            }
            14 -> {
                val message = error.message
                // The cast throws ClassCastException if the error is not a
                // PaymentMethodRequiredException. Its paymentMethod goes to the first button's
                // MultiClickListener with 25, while the cancel button gets only its text.
                val exception = error as PaymentMethodRequiredException
                val fragment: Fragment = input as StartOrderInputDialog
                val dialogFragment = DialogFactory.create(
                    DialogType.ADD_CARD,
                    null,
                    message
                )
                dialogFragment.buttonOneText = fragment.getString(R.string.button_add_card_soft_add)
                dialogFragment.buttonOneListener = MultiClickListener(
                    fragment, 25, exception.paymentMethod
                )
                dialogFragment.buttonTwoText = fragment.getString(R.string.button_cancel)
                val childFragmentManager = fragment.childFragmentManager
                try {
                    // The dialog goes to the input dialog's child fragment manager, so it belongs
                    // to that dialog.
                    dialogFragment.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is skipped when it can no longer be shown
                }
            }
            else -> {
                // Types 10, 11 and any unlisted type all pass the message unchanged to showError.
                val startOrderDialog = input as StartOrderInputDialog
                val message = error.message
                startOrderDialog.showError(message)
            }
        }
    }
}

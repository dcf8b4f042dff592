/*
 * Shows an error on one of two screens, chosen by the constructor used. The two public
 * constructors differ only in parameter order: one sets kind 0 and the other kind 1. The value
 * passed to invoke must be the matching screen object, or the cast throws. The boolean is stored
 * as retryable for both kinds.
 */
package app.paymentmethod

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.data.model.NoInternetException
import com.elnono.tenants.tenantname.data.model.ServerConnectionException
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.dorvono.peppersdk.model.error.PepperError

/**
 * Shows an error either on the payment method screen (kind 0) or on the boot screen (kind 1).
 */
class ErrorMessageLambda private constructor(
    val kind: Int,
    val error: Throwable,
    val retryable: Boolean
) : Function1<Any?, Unit> {

    /** Shows the error on the payment method screen. */
    constructor(error: Throwable, previousValue: Boolean) : this(0, error, previousValue)

    /** Shows the error on the boot screen. */
    constructor(retry: Boolean, error: Throwable) : this(1, error, retry)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val f = value as PaymentMethodFragment
                f.showAlertDialog(error.message)
                // For kind 0 the auto top-up switch is set to the opposite of the flag, so false
                // leaves it checked and true leaves it unchecked.
                f.setAutoTopUpChecked(!retryable)
            }
            else -> {
                val activity = value as BootActivity
                activity.setButtonVisibility(true, retryable)
                // For kind 1 the error types are tested in order. A PepperError without a message
                // falls back to the generic loading text, as does any other error type.
                when {
                    error is NoInternetException -> activity.showMessageDialog(activity.getString(R.string.dialog_no_network_text))
                    error is ServerConnectionException -> activity.showMessageDialog(activity.getString(R.string.dialog_no_server_connection_text))
                    error is PepperError -> activity.showMessageDialog(error.message ?: activity.getString(R.string.error_loading_filed))
                    else -> activity.showMessageDialog(activity.getString(R.string.error_loading_filed))
                }
            }
        }
    }
}

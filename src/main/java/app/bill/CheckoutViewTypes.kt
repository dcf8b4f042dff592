package app.bill

import androidx.fragment.app.DialogFragment
import app.bill2.PaymentResult
import app.checkin.ResourceHelper

/** The checkout presenters' view (runOnView hands its callbacks this type). */
typealias HasContainer = app.common.Labeled

/** The bill's checkout screen, as its payment callbacks reach it. */
interface CheckoutView {
    /** The currency the screen shows amounts in. */
    fun currency(): String

    /** The screen's localized resources. */
    fun resourceManager(): ResourceHelper

    /** Shows a dialog over the screen. */
    fun showDialog(dialog: DialogFragment)

    /** A bill payment went through (the view model has the order as it stands now). */
    fun onPaymentCompleted(result: PaymentResult)
}

package app.bill.presenter

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity

/** The bill activity as the view its presenter attaches to, and so the journey errors' [BillContract]. */
interface BillMainView : BillContract {
    /** The activity itself. */
    val activity: BillMainActivity

    /** Clears the screen's own state before its views are set up. */
    fun reset()

    /** The activity's error dialog is already one the user cannot cancel. */
    override fun showNotCancelableDialogError(message: String) = showErrorDialog(message)
}

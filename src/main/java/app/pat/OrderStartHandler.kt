/*
 * Turns OrderStartPresenter calls into one (Any) -> Any callback, and mode picks what it does.
 * Mode 0 picks the next step from the tenant settings. Modes 1 and 3 check the table number
 * against a location, and mode 2 emits the start event. Any other mode loads the order and returns
 * the mapped stream. The argument must be the type its mode casts to, or the cast throws
 * ClassCastException.
 */
package app.pat

import app.order3.StartPATLocation
import app.preorder.productdetails.ActionLambda
import app.preorder.productdetails.RxFunctionAdapter
import app.ui.AuthStepLambda
import app.pat.OrderStartPresenter as StartOrderInputDialogPresenter
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.TenantSettings
import tablenumber.OnTableNumberDialogRequested

class OrderStartHandler(private val presenter: StartOrderInputDialogPresenter, private val tableNumber: String?, private val mode: Int = 3) : (Any) -> Any {

    /** Mode 3, for the Java callers (which cannot leave the mode out). */
    constructor(presenter: StartOrderInputDialogPresenter, tableNumber: String?) : this(presenter, tableNumber, 3)

    override fun invoke(p1: Any) = when(mode) {
        0 -> {
            with(p1 as TenantSettings) {
                // If the pay-at-table settings are missing, the safe call yields null, and
                // isNullOrBlank treats that the same as a blank pattern.
                if (getPayAtTableSettings()?.getTableNumberPattern().isNullOrBlank()) {
                    presenter.runWhenAttached(AuthStepLambda(tableNumber, 15))
                }
                else {
                    presenter.runWhenAttached(OnTableNumberDialogRequested(tableNumber, 7, this))
                }
            }
            Unit
        }
        1 -> {
            val location = p1 as Location
            val error = presenter.validateTableNumber(tableNumber, location)
            // The validation error is thrown rather than returned, so whoever invokes this handler
            // gets it as an exception.
            if (error != null) throw error
            Unit
        }
        2 -> {
            presenter.viewEvents2.onSuccess(StartPATLocation(p1 as Location, tableNumber))
            Unit
        }
        3 -> {
            val location = p1 as Location
            // Unlike mode 1, a null or blank table number skips validation entirely, so the
            // location is never checked.
            if (!tableNumber.isNullOrBlank()) {
                val error = presenter.validateTableNumber(tableNumber, location)
                if (error != null) throw error
            }
            Unit
        }
        else -> presenter.loadOrder(tableNumber).map(
            RxFunctionAdapter(ActionLambda.ORDER_MAPPER, 17)
        )
    }
}

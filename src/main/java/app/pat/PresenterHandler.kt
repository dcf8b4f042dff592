/*
 * Turns OrderStartPresenter calls into one (Any) -> Any callback chosen by kind. Kind 0 forwards
 * an optional order id to orderIdSubject, and kind 8 emits StartPAT for a loaded order. Kind 4
 * loads the order for a location's id and returns that result instead of Unit. Kinds 5 and 7 check
 * that the location allows the order mode. Kind 2 shows an error through the attached view. Kinds
 * 1, 3, 6 and any unlisted kind pass a Throwable on as a start error.
 */
package app.pat

import app.order3.StartPAT
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$ApplyLocationContextFailed` as ApplyLocationContextFailed
import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$OTTStartException` as OTTStartException
import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$PATStartException` as PATStartException
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import app.view.Optional as OptionalValue
import app.pat.OrderStartPresenter as StartOrderInputDialogPresenter
import app.checkout.tip.ErrorHandler

class PresenterHandler(private val presenter: StartOrderInputDialogPresenter, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                presenter.orderIdSubject.onNext(p1 as OptionalValue<String>)
                Unit
            }
            1 -> {
                handleStartError(p1 as Throwable)
                Unit
            }
            2 -> {
                presenter.runWhenAttached(ErrorHandler(p1 as Throwable, 9))
                Unit
            }
            // Kinds 7 and 5 share validateLocation, which tests kind again to decide which setting
            // to check.
            7 -> validateLocation(p1 as Location)
            3, 6 -> {
                handleStartError(p1 as Throwable)
                Unit
            }
            4 -> presenter.loadOrder(((p1 as Location).getId()))
            8 -> {
                presenter.viewEvents2.onSuccess(StartPAT((p1 as OrderV4)))
                Unit
            }
            5 -> validateLocation(p1 as Location)
            else -> {
                handleStartError(p1 as Throwable)
                Unit
            }
        }
    }

    /**
     * Returns Unit when the location allows the mode and throws otherwise. Kind 5 checks
     * order-to-table and throws OTTStartException. Every other kind checks pay-at-table and throws
     * PATStartException. Both messages come from the error_location_ott_disabled string.
     */
    private fun validateLocation(location: Location) { if (kind != 5) {
        if (!location.getOrderingSettings().isPayAtTableEnabled()) {
            throw PATStartException(
                presenter.resourceManager.getString(
                    R.string.error_location_ott_disabled
                )
            )
        }
    } else {
        if (!location.getOrderingSettings().isOrderToTableEnabled()) {
            throw OTTStartException(
                presenter.resourceManager.getString(
                    R.string.error_location_ott_disabled
                )
            )
        }
    } }

    private fun handleStartError(error: Throwable): Unit =
        when (kind) {
            // Only kind 1 wraps the error in ApplyLocationContextFailed, which keeps just its
            // message. All other kinds pass the original Throwable unchanged.
            1 -> presenter.handleStartError(ApplyLocationContextFailed(error.message))
            else -> presenter.handleStartError(error)
        }
}

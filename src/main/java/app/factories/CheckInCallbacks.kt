/*
 * Routes one-argument callbacks from reactive chains to a HomePresenter, and the id decides what
 * invoke does with its untyped parameter. Error ids go to handleError, which shows an alert or a
 * message depending on the id and the error type. Check-in ids go to undoCheckIn. Ids 11 and 13
 * open an order-mode sheet through startPurchase and return its result subject. The remaining ids
 * either navigate or return a value for the next operator: a location fetch, a failing Single, a
 * Location/Boolean pair or a Maybe. Each branch casts the parameter to the type it expects, so a
 * parameter of any other type raises a ClassCastException.
 */
package app.factories

import app.order3.StartPATItem as OrderResult
import app.order3.StartPAT
import app.pat.StartOrderType as OrderType
import app.pat.StartOrderInputDialog
import app.view.Optional
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.`CheckInManager$CheckInError` as CheckInError
import com.elnono.tenants.tenantname.ui.customViews.v4.AddCredentialException
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

/**
 * Container holding a reference to a [HomePresenter] for the callbacks selected by [id].
 *
 */
class CheckInCallbacks(val target: HomePresenter, val id: Int) :
    Function1<Any, Any?> {

    override fun invoke(parameter: Any): Any? {
        when (id) {
            0, 1, 2, 3, 5, 6, 9, 12, 15, 16 -> handleError(parameter as Throwable)
            4 -> {
                // The navigation stack is cleared before the location screen is opened.
                target.navigator.popAll()
                target.navigator.openLocation((parameter as Location).id)
            }
            7, 8, 10 -> undoCheckIn(parameter as CheckIn)
            11,13 -> return startPurchase(parameter as Location)
            14 -> {
                val result = (parameter as OrderResult)
                // Only a StartPAT result opens its order's bill; any other result is ignored.
                if (result is StartPAT) {
                    target.navigator.popAll()
                    val order: OrderV4 = result.order
                    target.navigator.openBill(order)
                }
            }
            17 -> return target.apiRepository.fetchLocation(parameter as String, null)
            18 -> {
                val response = (parameter as PagedItemsListResponse<Location>)
                // Only the first listed location is fetched; for example, a page of three items
                // fetches items[0]. A null or empty list gives a failing Single carrying the
                // no-locations text.
                return if(response.items.isNullOrEmpty().not()) {
                    target.apiRepository.fetchLocation(response.items.get(0).id, null)
                } else {
                    io.reactivex.Single.error<Any>(RuntimeException(target.stringProvider.getString(R.string.error_no_locations)))
                }
            }
            19 -> {
                val location: Location = parameter as Location
                // hasMore is true when the filter does not already hold the location. The pair has
                // the Location-then-Boolean shape that the default branch destructures.
                val hasMore = !target.locationFilter.contains(location)
                return Pair(location, hasMore)
            }

            else -> {
                val (first, second) = parameter as Pair<*, *>
                val location: Location = first as Location
                // A false flag emits the location at once, wrapped in Optional.
                return if (second as Boolean) {
                    io.reactivex.internal.operators.maybe.d_2(0, androidx.fragment.app.f_2(target, 19, location))
                } else {
                    Maybe.just(Optional(location))
                }
            }
        }
        // Branches that only cause side effects reach this line and yield Unit.
        return Unit
    }

    fun startPurchase(location: Location): MaybeSubject<OrderResult> {

        // Id 11 opens the sheet in OTT mode, and every other id (13 from invoke) uses PAT. The
        // sheet is shown before its result subject is returned, so the caller receives the user's
        // choice through that subject.
        when (id) {
            11 -> {
                val sheet = StartOrderInputDialog.newOrderModeSheet(OrderType.OTT, location)
                target.navigator.navigationManager.show(sheet)
                return sheet.resultSubject
            }
            else -> {
                val sheet = StartOrderInputDialog.newOrderModeSheet(OrderType.PAT, location)
                target.navigator.navigationManager.show(sheet)
                return sheet.resultSubject
            }
        }

    }

    fun handleError(t: Throwable) {
        when (id) {
            // For id 0, a retryable CheckInError shows nothing. A non-retryable one, or any other
            // error, shows the check-in alert.
            0 -> if (t is CheckInError) {
                if (!t.retryable) {
                    target.navigator.showAlert(
                        target.stringProvider.getString(R.string.error_checkin_title),
                        t.message
                    )
                }
            } else {
                target.navigator.showAlert(
                    target.stringProvider.getString(R.string.error_checkin_title),
                    t.message
                )
            }
            1 -> target.navigator.showAlert(
                target.stringProvider.getString(R.string.error_checkout_title),
                t.message
            )
            // Falls back to the generic error text when the message is null.
            12, 15 -> target.navigator.showMessage(
                t.message
                    ?: target.stringProvider.getString(R.string.error_abstract)
            )
            // For id 6, an AddCredentialException shows nothing.
            6 -> if (t !is AddCredentialException) {
                target.navigator.showMessage(t.message)
            }
            else -> target.navigator.showMessage(t.message)
        }
    }

    fun undoCheckIn(checkIn: CheckIn) {
        when (id) {
            // Both branches open the start tab for the check-in's location, whatever the id.
            7, 8 -> target.navigator.openStartTab(checkIn.locationId)

            else -> target.navigator.openStartTab(checkIn.locationId)
        }
    }
}

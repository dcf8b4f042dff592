/*
 * Holds the check-in steps as one function, picked by index, that works as an RxJava function or,
 * through run, as an Action. Case 2 turns an optional location into a Single: with a location it
 * looks up nearby venues and maps them to a check-in result, and without one it emits whether
 * check-in is not required. Case 3 decides from a Boolean whether a check-in should be performed.
 * Case 4, given true, fetches items and routes any failure to case 0, which shows an error alert
 * unless the error is a retryable CheckInError. Case 1 only raises a retry counter.
 */
package app.checkin

import android.location.Location
import app.checkin.FunctionAdapter as CallbackConsumer
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.`CheckInManager$CheckInError` as CheckInError
import app.view.Optional
import app.checkin.FunctionAdapter as TransformFunction
import services.ItemType as PaymentIntentKind
import io.reactivex.Single
import lambdas.CheckInLambdas

/**
 * captured is cast again in each case, so building an index with the wrong object fails with
 * ClassCastException only when it is invoked.
 */
class CheckInFlowFunction(val captured: Any, val index: Int) : (Any?) -> Any?, io.reactivex.functions.Action {
    /** What cases 0 and 2 to 4 are built with: the check-in controller (DispatchingLambda 14 builds case 2, case 4 builds case 0). */
    val viewModel get() = captured as CheckInController
    /** What case 1 is built with: the anchor locations manager (AnchorFragment), whose retry count it raises. */
    val anchorLocations get() = captured as PermissionsViewModel

    /** As an Action (a completion step), it runs with Unit. */
    override fun run() {
        invoke(Unit)
    }

    @Throws(Throwable::class)
    override fun invoke(o1: Any?): Any? {
        val kind = PaymentIntentKind.CHECKIN
        val a = Unit
        return when (index) {
            0 -> {
                // A throwable that is not a CheckInError gives null here and so always shows the
                // alert.
                val throwable = o1 as Throwable as? CheckInError
                if (throwable == null || !throwable.retryable) {
                    viewModel.navigationCallback.showAlert(
                        viewModel.resourceManager.getString(R.string.error_checkin_title),
                        (o1 as Throwable).message
                    )
                }
                a
            }
            1 -> {
                // Math.max keeps the count at zero or more, for example 2 becomes 3, and the
                // stored value must be a Number.
                anchorLocations._retryCount.value = Math.max(0, (anchorLocations._retryCount.value as Number).toInt() + 1)
                a
            }
            2 -> {
                val location = (o1 as Optional<*>).value as Location?
                return if (location != null) {
                    // Looks up venues of the CHECKIN kind near the location and maps the result
                    // through the shared check-in result transform.
                    viewModel.sdkHelper.listVenuesNear(arrayOf(kind), location, 1, null).map(
                        TransformFunction(CheckInLambdas.toCheckInResult, 11)
                    )
                } else {
                    // Without a location the Single emits true only when check-in is not required:
                    // isCheckInRequired false gives true.
                    Single.just(!viewModel.configDataManager.isCheckInRequired())
                }
            }
            3 -> {
                val shouldPerformCheckInResponse = o1 as Boolean
                // True only when the response asks for a check-in and none is stored yet, so a
                // stored check-in gives false.
                return shouldPerformCheckInResponse && !viewModel.storageHelper.hasCheckIn()
            }
            else -> {
                if (o1 as Boolean) {
                    // Success goes to the shared success lambda, and failure goes to case 0 of
                    // this class with the same controller.
                    viewModel.fetchItems(kind, true, false).subscribe(
                        CallbackConsumer(CheckInLambdas.onCheckInSuccess, 10),
                        CallbackConsumer(CheckInFlowFunction(viewModel, 0), 11)
                    )
                }
                a
            }
        }
    }
}

package app.bill2

import app.checkin.LoadingManager
import app.checkin.TenantConfig
import app.checkout.ErrorHandler
import app.checkout.OrderCalculator
import app.dialog.DialogType
import app.events.CustomDialogEvent
import app.pepper.support.PepperRepository
import app.binding.ProgressDialog
import com.dorvono.peppersdk.model.order.OrderV4
import com.elnono.tenants.tenantname.data.model.RetryCanceledException
import dialogs.DialogFactory
import io.reactivex.Completable
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import rxutil.RxUtils

// The bill's view model and its helpers under the names the bill's Kotlin steps read them by.

/** The tenant config, which selects the bill's location and says whether pay at table is on. */
internal val BillViewModel.locationManager: TenantConfig get() = configDataManager

/** Loads the settings of the order's location (at once when they are cached), with the disposable that ends it. */
internal fun TenantConfig.selectLocation(locationId: String): Pair<Completable, Disposable> = refreshLocation(locationId)

/** The loading manager the bill's progress dialogs are shown through. */
internal val BillViewModel.context: LoadingManager get() = loadingManager

/** The error handling the bill's steps compose. */
internal val BillViewModel.rxTransformers: ErrorHandler get() = rxUtils

/** Shows progress while the Single runs; a null dialog shows nothing. */
internal fun ErrorHandler.withProgress(progress: ProgressDialog?): SingleTransformer<Any?, Any?> =
    RxUtils.withProgress(progress) as SingleTransformer<Any?, Any?>

/** Completes once the order's location is loaded, which starts the bill's info requests. */
internal val BillViewModel.checkInCompletion: io.reactivex.subjects.d_2 get() = fetchSubject

/** The repository the checkout info is requested through. */
internal val BillViewModel.checkoutRepository: PepperRepository get() = sdkHelper

/** The repository's request plumbing (schedulers and error handling). */
internal val PepperRepository.schedulers: RxUtils get() = rxUtils

/** Ends the checkout: the bill stops closing itself when its order closes. */
internal fun BillViewModel.completeCheckout() = completeFetch()

/** Shows the user that there is no connection. */
internal val BillViewModel.noInternetHandler: ErrorHandler get() = rxUtils

/** Posts the no-network dialog. */
internal fun ErrorHandler.show() {
    eventBus.post(CustomDialogEvent(DialogFactory.create(DialogType.NO_NETWORK, null, null)))
}

/** Whether the order is still open with the user in it. */
internal fun OrderCalculator.isOrderValid(order: OrderV4): Boolean = isPaid(order)

/** The failure that made the retry stop. */
internal val RetryCanceledException.reason: Throwable? get() = cause

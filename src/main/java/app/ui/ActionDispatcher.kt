/*
 * Bundles several small callbacks into one Function0. caseIndex picks the work, and each case
 * casts firstArg and secondArg to its own types, so the pair must match the case or a
 * ClassCastException follows. For side-effect cases invoke calls performAction and returns Unit.
 * For 17 and 19 it returns a data source from createCollector, and the remaining cases launch work
 * or build a drawable directly.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewTreeObserver
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.locations.LocationButton
import com.dorvono.peppersdk.model.view.ModuleItem
import kotlin.jvm.internal.Lambda

// Shared body for several small lambdas; caseIndex selects which one runs.
class ActionDispatcher(
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Case 17 builds an ActionsSummaryLoader, and any other case builds a PlaceSearchDataSource.
     * So caseIndex 19 with a LocationsViewModel as secondArg yields a source that shares that view
     * model's client and repository.
     */
    fun createCollector(): k4.DataSource {
        val request = firstArg
        val source = secondArg
        return when (caseIndex) {
            17 -> actionitem.ActionsSummaryLoader((source as history.PaymentMethodsFactory).repository, request as app.pepper.support.StorageConfigHolder)
            else -> {
                val viewModel = source as app.locations.LocationsViewModel
                app.places.PlaceSearchDataSource(viewModel.client, viewModel.repository, request as app.places.PlaceSearchRequest)
            }
        }
    }

    /**
     * Cases that only call performAction return Unit; the others return a computed value. The
     * kinds only compiled library code built (Compose nodes, text fields, navigation dialogs,
     * datastore files, serial descriptors) are in ActionDispatcherLibraryParts.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            15 -> {
                performAction()
                Unit
            }
            16 -> {
                // Launches a SignUpCoroutine for the fragment in firstArg on the scope in
                // secondArg, then returns without waiting for it.
                p8.Coroutines.launchDefault(
                    secondArg as kotlinx.coroutines.CoroutineScope,
                    null,
                    0,
                    settingssync.SignUpCoroutine(firstArg as settingssync.SignUpFragment, null),
                    3
                )
                Unit
            }
            17 -> createCollector()
            18 -> {
                performAction()
                Unit
            }
            19 -> createCollector()
            20 -> {
                performAction()
                Unit
            }
            21 -> {
                performAction()
                Unit
            }
            22 -> {
                performAction()
                Unit
            }
            23 -> BitmapDrawable((secondArg as award.AwardStampView).context.resources, firstArg as Bitmap)
            else -> throw IllegalArgumentException("ActionDispatcher has no case $caseIndex")
        }
    }

    /**
     * Cases 15, 18, 20 and 21 have their own branch; any other value, 22 included, reads firstArg
     * as a ModuleItem.
     */
    fun performAction() {
        when (caseIndex) {
            // Unregisters the listener in firstArg from the view in secondArg, so it gets no
            // callbacks on later layout passes.
            15 -> {
                (secondArg as View).viewTreeObserver
                    .removeOnGlobalLayoutListener(firstArg as ViewTreeObserver.OnGlobalLayoutListener)
            }
            18 -> {
                val locationId = (secondArg as Location).id
                val action = (firstArg as LocationButton).action
                app.checkin.Analytics.logEvent(
                    "Location_Button_Click",
                    Pair("item_id", locationId),
                    Pair("item_category", action)
                )
            }
            20 -> {
                val controller = (secondArg as app.join.StartTabScreen).controller
                // With no controller nothing is searched, and null field text becomes an empty
                // query.
                if (controller != null) {
                    val text = (firstArg as app.ui.binding.StartTabBinding).searchField.text
                    val query = text?.toString() ?: ""
                    (controller.viewModelSource.provide() as app.tabs.start.StartTabViewModel).search(query)
                }
            }
            21 -> {
                val emitter = secondArg as io.reactivex.SingleEmitter<Any?>
                // RxJava routes errors raised on a disposed emitter to its global error handler,
                // so the error is only raised while a subscriber remains.
                if (!emitter.isDisposed) {
                    emitter.onError(CheckInError((firstArg as app.checkin.CheckInController).context.getString(R.string.error_select_location), true))
                }
            }
            else -> {
                val item = firstArg as ModuleItem
                val analyticsName = item.analyticsName
                // Items without an analytics name are not logged.
                if (analyticsName != null) {
                    app.checkin.Analytics.logEvent("Module_Item_Tapped", Pair("analyticsParameterName", analyticsName))
                }
            }
        }
    }
}

/*
 * Turns an integer result into an RxJava Single for checking in to a CheckInTarget. The
 * constructor shown fixes kindId at 2, first at 0 and second at 2, and stores the controller and
 * target. Result 0 gives a 500 ms timer on the computation scheduler, observed on the main thread,
 * with a progress dialog and CheckInFlowMapper attached. Result 2 gives
 * CheckInController.performCheckIn, and any other result gives a failing Single.
 */
package app.ui.compose

import actions.DialogAction
import adapters.FunctionAdapter
import app.checkin.CheckInController
import app.checkin.CheckInFlowMapper
import app.checkin.LoadingManager
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.CheckInManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleTimer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import model.CheckInTarget

class ResultMapper : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kindId: Int
    @JvmField val first: Int
    @JvmField val second: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?

    constructor(controller: CheckInController, target: CheckInTarget) : super(1) {
        kindId = 2
        first = 0
        firstArg = controller
        second = 2
        secondArg = target
    }

    override fun invoke(p1: Any?): Any? {
        val unitValue = vk.w_2.a
        when (kindId) {
            // Kinds 0 and 1 (Compose lazy-layout key recording and item placement) are in
            // ResultMapperLibraryParts.
            else -> {
                // p1 must be an Int; because first and second are 0 and 2, a result of 1 or any
                // other value takes the error path.
                val result = p1 as Int
                val single: Single<*>
                if (result == first) {
                    // delayed check-in while a progress dialog is shown
                    val timeUnit: TimeUnit? = TimeUnit.MILLISECONDS
                    val scheduler: Scheduler? = Schedulers.computation()
                    if (timeUnit == null) {
                        throw NullPointerException("unit is null")
                    }
                    if (scheduler == null) {
                        throw NullPointerException("scheduler is null")
                    }
                    val delayed = SingleTimer(500L, timeUnit, scheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                    val controller = firstArg as CheckInController
                    // showProgress runs as soon as invoke does, before anyone subscribes, while
                    // DialogAction only runs through doFinally once the Single terminates or is
                    // disposed.
                    val loadingDialog = LoadingManager.showProgress(controller.loadingManager, R.string.progress_abstract, 14)
                    val withDialog = delayed.doFinally(DialogAction(3, loadingDialog))
                    val mapper = CheckInFlowMapper(controller, secondArg as CheckInTarget, 0)
                    val adapter = FunctionAdapter(mapper, 22)
                    single = io.reactivex.internal.operators.single.m_2<Any?>(withDialog, adapter, 0)
                } else {
                    // The error carries the locations_no_lat_long text from the controller's
                    // appContext, with true as its second argument.
                    single = if (result == second) CheckInController.performCheckIn(firstArg as CheckInController, secondArg as CheckInTarget, false, true, 2)
                    else Single.error<Any>(CheckInManager.CheckInError((firstArg as CheckInController).appContext
                        .getString(R.string.locations_no_lat_long), true))
                }
                return single
            }
        }
    }
}

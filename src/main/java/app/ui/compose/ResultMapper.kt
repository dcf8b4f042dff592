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
import app.compose.layout.t0_2
import app.compose.layout.u0_2
import app.ui.compose.c_2
import app.ui.compose.d_2
import app.ui.compose.p0_2

/**
 * kindId comes from the constructor: 0 fills a map and keyMap, 1 places up to two items, 2 maps a
 * result code to a check-in Single. Kinds 0 and 1 return unit.
 */
class ResultMapper : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kindId: Int
    @JvmField val first: Int
    @JvmField val second: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?

    constructor(first: Int, second: Int, map: HashMap<Any?, Any?>, keyMap: p0_2) : super(1) {
        kindId = 0
        this.first = first
        this.second = second
        firstArg = map
        secondArg = keyMap
    }

    constructor(controller: CheckInController, target: CheckInTarget) : super(1) {
        kindId = 2
        // first and second are the result codes that kind 2 matches in invoke.
        first = 0
        firstArg = controller
        second = 2
        secondArg = target
    }

    constructor(firstItem: u0_2?, first: Int, secondItem: u0_2?, second: Int) : super(1) {
        kindId = 1
        firstArg = firstItem
        this.first = first
        secondArg = secondItem
        this.second = second
    }

    override fun invoke(p1: Any?): Any? {
        val unitValue = vk.w_2.a
        when (kindId) {
            0 -> {
                // records the key of every index of the interval that lies within [first, second]
                val interval = p1 as d_2
                val keyFactory = (interval.c as y.h_2).a
                val start = interval.a
                var index = Math.max(first, start)
                // With first 3, second 10, start 5 and b 4, index runs from 5 to min(10, 8) = 8.
                val last = Math.min(second, interval.b + start - 1)
                // When b is 0 or the ranges don't overlap, neither map changes.
                if (index <= last) {
                    while (true) {
                        // Falls back to c_2(index) both when keyFactory is null and when it
                        // returns null.
                        val key = keyFactory?.invoke(index - start) ?: c_2(index)
                        (firstArg as HashMap<Any?, Any?>).put(key, index)
                        val keyMap = secondArg as p0_2
                        // The slot is index minus keyMap.e, so d is laid out relative to e.
                        keyMap.d[index - keyMap.e] = key
                        // Returning before index++ keeps index from overflowing when last is
                        // Int.MAX_VALUE.
                        if (index == last) {
                            return unitValue
                        }
                        index++
                    }
                }
                return unitValue
            }
            1 -> {
                // places each present item at its vertical offset
                val firstItem = firstArg as u0_2?
                if (firstItem != null) {
                    t0_2.b(firstItem, 0, first, 0.0f)
                }
                val secondItem = secondArg as u0_2?
                if (secondItem != null) {
                    t0_2.b(secondItem, 0, second, 0.0f)
                }
                return unitValue
            }
            else -> {
                val result = p1 as Int
                val single: Single<*>
                // Result 0 takes the delayed path, 2 checks in directly, and any other value
                // yields an error Single.
                if (result == first) {
                    // delayed check-in while a progress dialog is shown
                    val timeUnit: TimeUnit? = TimeUnit.MILLISECONDS
                    val scheduler: Scheduler? = Schedulers.b
                    if (timeUnit == null) {
                        throw NullPointerException("unit is null")
                    }
                    if (scheduler == null) {
                        throw NullPointerException("scheduler is null")
                    }
                    // The timer runs on Schedulers.b and g moves downstream work to the main
                    // thread.
                    val delayed = SingleTimer(500L, timeUnit, scheduler)
                        .g(AndroidSchedulers.mainThread())
                    val controller = firstArg as CheckInController
                    // The dialog is shown as soon as invoke runs, before anyone subscribes. The
                    // 500 ms timer starts only on subscription.
                    val loadingDialog = LoadingManager.show(controller.context, R.string.progress_abstract, 14)
                    val withDialog = delayed.b(DialogAction(3, loadingDialog))
                    val mapper = CheckInFlowMapper(controller, secondArg as CheckInTarget, 0)
                    val adapter = FunctionAdapter(mapper, 22)
                    single = io.reactivex.internal.operators.single.m_2(withDialog, adapter, 0)
                } else {
                    // Neither the delay nor the dialog applies here.
                    single = if (result == second) CheckInController.performCheckIn(firstArg as CheckInController, secondArg as CheckInTarget, false, true, 2)
                    else Single.error<Any>(CheckInManager.CheckInError((firstArg as CheckInController).appContext
                        .getString(R.string.locations_no_lat_long), true))
                }
                return single
            }
        }
    }
}

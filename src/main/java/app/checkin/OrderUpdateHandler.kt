/*
 * Keeps an OrderTrackingCoordinator's current order and current ott up to date, with the handler
 * picked by index. Cases 0 and 1 each post one optional value, and an empty Optional posts null.
 * Case 2 posts an (order, ott) pair but skips null halves. The last case starts or stops a polling
 * subscription held in owner.pendingSubscription, and the refreshed pairs it produces feed back
 * into case 2.
 */
package app.checkin

import app.pepper.support.RxFunctionAdapter
import com.dorvono.peppersdk.model.order.OrderV4
import app.view.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import orders.OrderPairFunction

class OrderUpdateHandler(val owner: OrderTrackingCoordinator, val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Throws(Throwable::class)
    override fun invoke(o1: Any?): Any? {
        when (index) {
            0 -> {
                val it = o1 as Optional<*>
                // An empty Optional is passed on as null rather than being skipped.
                OrderTrackingCoordinator.postCurrentOrder(owner, it.value as OrderV4?)
            }
            1 -> {
                val it = o1 as Optional<*>
                OrderTrackingCoordinator.postCurrentOtt(owner, it.value as OrderV4?)
            }
            2 -> {
                val (order, ott) = o1 as Pair<*, *>
                val newOrder = order as OrderV4?
                val newOtt = ott as OrderV4?
                if (newOrder != null) OrderTrackingCoordinator.postCurrentOrder(owner, newOrder)
                if (newOtt != null) OrderTrackingCoordinator.postCurrentOtt(owner, newOtt)
            }
            else -> {
                val (order, ott) = o1 as Pair<*, *>
                val newOrder = order as OrderV4?
                val newOtt = ott as OrderV4?
                if (newOrder == null && newOtt == null) {
                    // Clearing the field once both are null lets a later non-null pair start
                    // polling again.
                    owner.pendingSubscription?.dispose()
                    owner.pendingSubscription = null
                } else if (owner.pendingSubscription == null) {
                    owner.pendingSubscription?.dispose()
                    // Refreshes the tracked orders every 30 seconds
                    val interval = Observable.interval(30L, 30L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
                    val refresh = RxFunctionAdapter(OrderPairFunction(newOrder, 19, newOtt), 2)
                    val updates = interval.flatMapSingle(refresh as io.reactivex.functions.Function<Long, io.reactivex.SingleSource<Any>>)
                        .observeOn(AndroidSchedulers.mainThread())
                    // Refreshed pairs reach case 2 on the main thread.
                    owner.pendingSubscription = updates.subscribe(
                        ConsumerAdapter(OrderUpdateHandler(owner, 2), 20),
                        io.reactivex.internal.functions.Functions.emptyConsumer()
                    )
                }
            }
        }
        return Unit
    }
}

/*
 * Two function objects that take untyped input and cast it: LocationOrderFilter keeps only the
 * OrderV4 entries whose locationId equals its location's id, and LocationConfirmationHandler turns
 * a confirmation Boolean into a Single that emits the location when true or fails with
 * UserCanceled otherwise.
 */
package app.order

import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$UserCanceled` as UserCanceled
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Single

class LocationOrderFilter(private val location: Location) : (Any) -> Any? {
    override fun invoke(orders: Any): Any? {
        return (orders as List<OrderV4>).filter { order -> order.locationId == location.id }
    }
}

class LocationConfirmationHandler(private val location: Location) : (Any) -> Any? {
    override fun invoke(confirmed: Any): Any? {
        if ((confirmed as Boolean) == true) {
            return Single.just(location)
        }
        return Single.error<Location>(UserCanceled.INSTANCE)
    }
}

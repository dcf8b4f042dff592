package app.order

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Error handler that ignores the throwable, so subscribers still receive the list given at
 * construction.
 */
class OrderDataForwarder(private val presenter: PreOrderUseCase, private val data: List<OrderV4>) : (Throwable) -> Unit {
    // Publishes the known data again, whatever the error was
    override fun invoke(error: Throwable) {
        presenter.artworkStore.subject.onNext(data)
    }
}

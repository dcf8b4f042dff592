/*
 * Turns an Optional holding a basket product into a focus request. A present product is emitted on
 * the presenter's events stream as a ProductToFocus with the stored highlighted flag. An empty
 * Optional is reported as a focused-product-not-available journey error.
 */
package app.preorder2

import basket.BasketProduct
import app.order.ProductToFocus
import app.view.Optional
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import kotlin.jvm.internal.Lambda

class FocusProductAction(
        @JvmField val presenter: PreOrderNavigator,
        @JvmField val highlighted: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val optional = p1 as Optional<*>
        val product = optional.value as BasketProduct?
        if (product != null) {
            presenter.events.onNext(
                    ProductToFocus(
                            product,
                            highlighted,
                            false
                    ))
        } else {
            // This route is used because there is no product to focus.
            PreOrderNavigator.handleJourneyErrorNoRoot(presenter, JourneyError.FocusedProductNotAvailableError())
        }
        return Unit
    }
}

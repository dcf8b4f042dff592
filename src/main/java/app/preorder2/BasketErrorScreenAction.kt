/*
 * Shows a basket calculation error's message as a fatal-error dialog rather than a plain message
 * dialog, given a pre-order view that is a PreOrderOC2Activity.
 */
package app.preorder2

import preorder.PreOrderView

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import kotlin.jvm.internal.Lambda

class BasketErrorScreenAction(
        @JvmField val error: JourneyError.BasketCalculationError
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as PreOrderView
        (view as PreOrderOC2Activity).showFatalErrorDialog(error.errorMessage)
        return Unit
    }
}

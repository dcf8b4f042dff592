/*
 * Shows a basket calculation error's message in a plain message dialog, given a pre-order view
 * that must be a PreOrderOC2Activity, or the cast throws.
 */
package app.preorder2

import preorder.PreOrderView

import app.base.BaseActivity
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import kotlin.jvm.internal.Lambda

class BasketErrorAlertAction(
        @JvmField val error: JourneyError.BasketCalculationError
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument is typed Any? only to fit Function1, and the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val view = p1 as PreOrderView
        val message = error.errorMessage
        val activity: BaseActivity<*> = view as PreOrderOC2Activity
        activity.showMessageDialog(message)
        return Unit
    }
}

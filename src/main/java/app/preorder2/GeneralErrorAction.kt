/*
 * Shows a general journey error's message in a plain message dialog on the pre-order activity.
 */
package app.preorder2

import preorder.PreOrderView

import app.base.BaseActivity
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import kotlin.jvm.internal.Lambda

class GeneralErrorAction(

        @JvmField val error: JourneyError
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as PreOrderView
        // The field accepts any JourneyError, but any subtype other than GeneralError throws
        // ClassCastException here.
        val message = (error as JourneyError.GeneralError).errorMessage
        val activity: BaseActivity<*> = view as PreOrderOC2Activity
        activity.showMessageDialog(message)
        return Unit
    }
}

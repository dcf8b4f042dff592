/*
 * Shows a fatal journey error's message in the activity's fatal-error dialog when invoked with the
 * pre-order view.
 */
package app.preorder2

import preorder.PreOrderView

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import kotlin.jvm.internal.Lambda

class FatalErrorAction(
        @JvmField val error: JourneyError

) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as PreOrderView
        // The field accepts any JourneyError, but any subtype other than FatalError throws
        // ClassCastException here.
        val message = (error as JourneyError.FatalError).errorMessage
        (view as PreOrderOC2Activity).showFatalErrorDialog(message)
        return Unit
    }
}

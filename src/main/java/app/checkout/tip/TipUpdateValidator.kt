/*
 * Turns the dialog's answer into a Completable: true completes, and false fails with
 * TipUpdateRequested, which stops the flatMapCompletable chain.
 */
package app.checkout.tip

import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract
import io.reactivex.Completable
import kotlin.jvm.internal.Lambda

object TipUpdateValidator : Lambda<Completable>(1), Function1<Boolean, Completable> {

    override fun invoke(it: Boolean): Completable =
        when {
            it -> Completable.complete()
            else -> Completable.error(BaseCheckoutContract.CheckoutConditionError.TipUpdateRequested())
        }
}

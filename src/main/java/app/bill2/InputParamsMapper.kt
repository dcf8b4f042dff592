/*
 * Pairs the fixed payment params with a stream value. Selector 0 puts an Optional's ThreeDSStep
 * into an OrderInputPair. Any other selector returns a Pair with a GooglePayPaymentResult.
 */
package app.bill2

import app.googlepay.GooglePayPaymentResult
import app.view.Optional
import com.dorvono.peppersdk.model.order.ThreeDSStep

internal class InputParamsMapper : Function1<Any?, Any?> {

    private val inputParams: PaymentParams

    private val selector: Int

    internal constructor(inputParams: PaymentParams, selector: Int) {
        this.inputParams = inputParams
        this.selector = selector
    }

    override fun invoke(p1: Any?): Any =
        when (this.selector) {
            // An empty Optional gives a null ThreeDSStep, and the Google Pay slot is always null
            // here.
            0    -> OrderInputPair(this.inputParams, null, (p1 as Optional<*>).value as ThreeDSStep?)
            else -> Pair(this.inputParams, p1 as GooglePayPaymentResult)
        }
}

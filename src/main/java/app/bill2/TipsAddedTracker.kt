/*
 * Logs the close-tab payment start when it receives the subscription's Disposable, recording
 * whether the fixed tip amount is above zero.
 */
package app.bill2

import app.checkin.Analytics
import io.reactivex.disposables.Disposable

internal class TipsAddedTracker : Function1<Disposable, Unit> {

    private val tipAmount: Double

    internal constructor(tipAmount: Double) {
        this.tipAmount = tipAmount
    }

    override fun invoke(p1: Disposable) =
        Analytics.logEvent(
            "Pay_Close_Tab_Started",
            Pair("tips_added", this.tipAmount > 0.0)
        )
}

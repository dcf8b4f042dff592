/*
 * Handles credential-screen callbacks for a SecondaryCredentialPresenter, chosen by kind. Kinds 0
 * and 3 pass a throwable to handleError. Kind 2 stores the credential and pushes 1 to step. Kind 1
 * starts a one-second countdown whose tick consumer is a new handler of kind 4, so every tick
 * comes back here and is turned into remaining seconds.
 */
package app.credential

import com.dorvono.peppersdk.model.users.UserCredential
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import app.payment.cards.RxFunctionAdapter as LambdaConsumer

class CountdownHandler(val owner: SecondaryCredentialPresenter, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                when (kind) {
                    0 -> owner.handleError(error)
                    else -> owner.handleError(error)
                }
            }
            1 -> {
                // Ticks once per second; each tick updates the remaining seconds below.
                val unit = TimeUnit.SECONDS
                val scheduler = io.reactivex.schedulers.Schedulers.computation()
                if (unit == null) {
                    throw NullPointerException("unit is null")
                }
                if (scheduler == null) {
                    throw NullPointerException("scheduler is null")
                }
                // With no initial delay and take(61), ticks 0 through 60 arrive, the first at
                // once, and the stream completes after the 61st.
                val countdown = Observable.interval(max(0L, 0L), max(0L, 1L), unit, scheduler).take(61)
                val disposable = countdown.subscribe(
                        LambdaConsumer(CountdownHandler(owner, 4), 28),
                        LambdaConsumer(CredentialCallbacks.countdownError, 29),
                        PresenterAction(owner, 1))
                owner.disposables.add(disposable)
            }
            2 -> {
                owner.credential = p1 as UserCredential?
                owner.step.onNext(1)
            }
            3 -> {
                val error = p1 as Throwable
                when (kind) {
                    0 -> owner.handleError(error)
                    else -> owner.handleError(error)
                }
            }
            else -> {
                val countdown = p1 as Long
                // Tick 0 gives 60 and tick 60 gives 0, so attemptState counts down to zero.
                owner.attemptState.onNext((60L - countdown).toInt())
            }
        }
    }
}

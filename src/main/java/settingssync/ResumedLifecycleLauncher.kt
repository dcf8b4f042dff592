/*
 * Waits until a SignUpFragment is at least RESUMED, then starts collecting its SignUpViewModel's
 * isFormValid flow into a SignUpStateCollector. A job per fragment is kept so that a new start
 * cancels the previous collector. ResumedLifecycleLauncher packages this as a coroutine body that
 * can be invoked with a scope and continuation.
 */
package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlin.coroutines.Continuation
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Weak keys let a fragment that is no longer referenced drop out of the map; there is at most one
 * job per fragment.
 */
private val collectorJobs = WeakHashMap<SignUpFragment, Job>()

/**
 * Starts collecting the presenter's flow once the fragment is at least RESUMED.
 */
private suspend fun CoroutineScope.resumedLifecycleLauncher(fragment: SignUpFragment) =
    fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {

        // Cancelling first keeps repeated starts from stacking duplicate collectors on the same
        // flow.
        collectorJobs[fragment]?.cancel()
        // Collecting in a launched job lets the suspending collect run; only the start waits for
        // RESUMED, so the job is not stopped when the fragment leaves that state.
        collectorJobs[fragment] = launch {
            val presenter = fragment.presenter as SignUpViewModel

            presenter
                .isFormValid
                .collect(SignUpStateCollector(fragment, 0))
        }

    }

/**
 * The launcher as the coroutine body that SignUpClickListener starts in the fragment's lifecycle
 * scope.
 */
class ResumedLifecycleLauncher(
    private val fragment: SignUpFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { resumedLifecycleLauncher(fragment) }

    /**
     * invoke casts the suspend lambda to its Function2 form and calls it with the given
     * continuation, which starts the body directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

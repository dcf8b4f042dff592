package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the fragment's state again each time its view is at least STARTED.
 */
private suspend fun SignUpFragment.lifecycleStartedBlock() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Runs afresh each time the view reaches STARTED and is cancelled when it stops.
        collectState(this@lifecycleStartedBlock)
    }

/**
 * The screen's state: whether the form may be submitted, into the submit button and its helper
 * (SignUpStateCollector index 0).
 */
suspend fun collectState(fragment: SignUpFragment) {
    (fragment.presenter as SignUpViewModel).isFormValid.collect(SignUpStateCollector(fragment, 0))
}

/**
 * [lifecycleStartedBlock] as the coroutine body that SignUpFragment starts in its lifecycle scope.
 */
class LifecycleStartedBlock(
    private val fragment: SignUpFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.lifecycleStartedBlock() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}

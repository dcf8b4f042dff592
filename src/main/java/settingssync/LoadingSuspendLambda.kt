package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the birthday card once the tenant's birthday flag (the view model's sourceFlow) has
 * loaded (SignUpStateCollector index 1) while the view is at least STARTED; the coroutine body
 * SignUpFragment starts in its lifecycle scope.
 */
class LoadingSuspendLambda(
    private val fragment: SignUpFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.presenter as SignUpViewModel).sourceFlow.collect(SignUpStateCollector(fragment, 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

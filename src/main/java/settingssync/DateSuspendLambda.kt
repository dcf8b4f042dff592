package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the chosen birthday (the view model's dateFlow) in the date field (SignUpStateCollector
 * index 3) while the view is at least STARTED; the coroutine body SignUpFragment starts in its
 * lifecycle scope.
 */
class DateSuspendLambda(
    private val fragment: SignUpFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.presenter as SignUpViewModel).dateFlow.collect(SignUpStateCollector(fragment, 3))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

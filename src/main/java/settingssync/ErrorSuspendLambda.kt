package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Raises the error dialog when saving the sign-up details fails (the view model's registrationOk
 * turns false; SignUpStateCollector's default index) while the view is at least STARTED; the
 * coroutine body SignUpFragment starts in its lifecycle scope.
 */
class ErrorSuspendLambda(
    private val fragment: SignUpFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.presenter as SignUpViewModel).registrationOk.collect(SignUpStateCollector(fragment, 4))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

package settingssync

import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Passes the current values on to the main dispatcher, but only when the first
 * value of the flag flow is true.
 */
private suspend fun SignUpViewModel.saveSettings() {
    // Suspends until the first value; a null or false flag skips the call.
    if (isFormValid.first() != true) return

    val first = nameFlow.value as String?
    val second = flagFlow.value as Boolean
    val third = dateFlow.value as Date?

    withContext(Dispatchers.Main) {
        // Arguments go in a different order from the reads: flag, date, then value.
        registerUser(
            this@saveSettings,
            second,
            third,
            first
        )
    }
}

/**
 * The save as the coroutine body that SignUpClickListener starts in the view model's scope.
 */
class SettingsSaver(
    private val viewModel: SignUpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { viewModel.saveSettings() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

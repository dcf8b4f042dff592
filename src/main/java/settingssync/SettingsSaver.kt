package settingssync

import java.util.Date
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

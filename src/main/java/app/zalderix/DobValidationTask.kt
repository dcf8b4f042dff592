/*
 * Submits the date of birth only when the first value from dobHelper is true. It then casts the
 * current state to Date and runs DobSubmitCoroutine on the main dispatcher.
 */
package app.zalderix

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DobValidationTask(private val owner: ZaldeRixViewModel) {
    suspend operator fun invoke(): Unit {
        // A false or null first value returns without submitting.
        if (owner.dobHelper.first() != true) {
            return
        } else {
            val date = owner.state.value as Date
            withContext(Dispatchers.Main) {
                DobSubmitCoroutine(owner, date).invoke()
            }
        }
    }
}

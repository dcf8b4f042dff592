/*
 * Moves input from the user details screen into its view model, or a status value into the screen,
 * depending on kind. Each branch casts the argument and the fragment's presenter or binding, so a
 * mismatched type throws ClassCastException.
 */
package app.userdetails

import databinding.FragmentUserDetailsBinding
import status.PatStatus as Optional
import java.util.Date
import androidx.core.view.isVisible

/**
 * View model to view binders of [UserDetailsFragment].
 * kind 0: delete button visibility, 1: first name, 2: last name, any other: date.
 */
internal class ViewModelBinderLambda(
    private val owner: UserDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The delete button is hidden only while the status is OPEN.
                val state = p1 as Optional
                (owner.binding as FragmentUserDetailsBinding).deleteAccountBtn.isVisible = state != Optional.OPEN
            }
            // Names are stored trimmed, so " Ann " becomes "Ann".
            1 -> {
                (owner.presenter as UserDetailsViewModel).firstName.value = (p1 as String).trim()
            }
            2 -> {
                (owner.presenter as UserDetailsViewModel).lastName.value = (p1 as String).trim()
            }
            else -> {
                (owner.presenter as UserDetailsViewModel).dateOfBirth.value = Date().apply { time = p1 as Long }
            }
        }
    }
}

package app.userdetails

import android.util.Log
import app.dialog.DialogType
import dialogs.DialogFactory

/**
 * Shows a failed request of the user details screen as an error dialog on the attached view. Kind
 * 0 is deleting the account, 1 loading the user and 2 saving the details; the error's own message
 * is shown, or the error type's default text when it has none.
 */
class UserDetailsErrorLambda(
    private val error: Throwable,
    private val owner: UserDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val fragment = view as UserDetailsFragment
        val request = when (kind) {
            0 -> "delete the account"
            1 -> "load the user"
            else -> "save the user details"
        }
        Log.w("UserDetails", "Failed to $request", error)
        val dialog = DialogFactory.create(DialogType.ERROR, null, error.message)
        try {
            dialog.show(fragment.childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            // the fragment state is already saved; the dialog is skipped
        }
    }
}

/** View actions of the user details screen that need no arguments. */
object UserDetailsLambdas {
    /** Shows the details-saved dialog. */
    @JvmField
    val userSaved: (Any?) -> Any? = AccountActionLambda.action2
}

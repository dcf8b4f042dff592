package app.errors

import android.util.Log
import androidx.fragment.app.Fragment
import app.dialog.DialogType
import dialogs.DialogFactory

/**
 * A view action that shows [error] in an error dialog on the attached screen, which must be a
 * Fragment. [kind] names the request that failed (8: redeeming a voucher) for the log line.
 */
class ErrorActionLambda(private val error: Throwable, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val fragment = view as Fragment
        Log.w("ErrorAction", "Request of kind $kind failed", error)
        val dialog = DialogFactory.create(DialogType.ERROR, null, error.message)
        try {
            dialog.show(fragment.childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            // the fragment state is already saved; the dialog is skipped
        }
    }
}

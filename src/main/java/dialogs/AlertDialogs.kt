package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Shows the message in a plain alert with an OK button; does nothing while the fragment is not
 * attached.
 */
fun Fragment.showAlertDialog(message: String?) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

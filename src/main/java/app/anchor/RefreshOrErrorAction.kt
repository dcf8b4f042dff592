/*
 * Runs one of two actions on a captured target, chosen by index. Index 0 treats the target as a
 * swipe-refresh layout and starts its spinner, and any other index treats it as an error and shows
 * it in a dialog on the view passed in.
 */
package app.anchor

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.DialogType
import app.dialog.MessageDialogFragment
import com.elnono.tenants.itsu.R
import dialogs.DialogFactory

class RefreshOrErrorAction(val index: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit = when (index) {
        0 -> {
            (target as SwipeRefreshLayout).isRefreshing = true
            Unit
        }
        else -> {
            val view = arg as SecretDjView
            val fragment = view as AnchorFragment
            val error = target as Throwable
            // A null or empty message falls back to the generic top-up error text.
            val message = error.message.let {
                if (it == null || it.length == 0) {
                    fragment.resources.getString(R.string.dialog_top_up_error_text)
                } else {
                    it
                }
            }
            val dialog: MessageDialogFragment = DialogFactory.create(DialogType.ERROR, null, message)
            val childFragmentManager = fragment.childFragmentManager
            try {
                dialog.show(childFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
                // the dialog is simply not shown
            }
            Unit
        }
    }
}

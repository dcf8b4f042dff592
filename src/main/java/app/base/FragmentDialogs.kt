package app.base

import androidx.fragment.app.Fragment
import dialogs.DialogFactory

/** Shows [message] in an error dialog on this fragment's child fragment manager. */
fun Fragment.showChildDialog(message: String) {
    DialogFactory.showDialog(message, childFragmentManager, null)
}

/** Shows [message] in this screen's error dialog (queued while the screen is not started). */
fun BaseFragment<*, *, *>.showError(message: String) {
    showAlertDialog(message)
}

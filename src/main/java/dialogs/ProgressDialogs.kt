package dialogs

import app.binding.ProgressDialog
import app.checkin.LoadingManager

/** Progress dialogs for a request, made by the screen's loading manager and shown by the request. */
object ProgressDialogs {

    /** A progress dialog with the message, not yet shown; defaultsMask marks the defaulted arguments. */
    @JvmStatic
    @JvmOverloads
    fun create(host: LoadingManager, messageRes: Int, defaultsMask: Int = 0): ProgressDialog =
        LoadingManager.createProgress(host, messageRes)
}

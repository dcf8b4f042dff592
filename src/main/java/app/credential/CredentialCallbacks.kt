package app.credential

import android.util.Log

/** Callbacks of the add-credential screen that need no state. */
object CredentialCallbacks {
    /** Logs a failure of the resend countdown; the resend button then stays as it was. */
    @JvmField
    val countdownError: (Throwable) -> Unit = { Log.w("AddCredential", "Resend countdown failed", it) }
}

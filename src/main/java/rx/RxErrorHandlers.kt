package rx

import android.util.Log

/** Error callbacks for subscriptions whose failures are only logged. */
object RxErrorHandlers {
    @JvmField
    val ON_ERROR: (Throwable) -> Unit = { Log.e("RxErrorHandlers", "Unhandled stream error", it) }
}

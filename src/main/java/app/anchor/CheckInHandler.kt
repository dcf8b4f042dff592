/*
 * Handles a check-in result chosen by index. Index 0 broadcasts a check-in response with the
 * did-check-in extra set to true, and any other index passes the error's message to the owner's
 * sendCheckInResponse.
 */
package app.anchor

import android.content.Context
import android.content.Intent
import com.dorvono.peppersdk.model.checkin.CheckIn

class CheckInHandler(val owner: CheckInResponder, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit = when (index) {
        0 -> {
            arg as CheckIn
            val intent = Intent("SECRET_DJ_CHECK_IN_RESPONSE")
            intent.putExtra("EXTRA_DID_CHECKIN", true)
            val context: Context? = owner.fragment.context
            // If the fragment has no context, no broadcast is sent.
            if (context != null) {
                context.sendBroadcast(intent)
            }
            Unit
        }
        else -> {
            owner.sendCheckInResponse((arg as Throwable).message)
            Unit
        }
    }
}

/*
 * Logs an analytics event for the result of applying a stamp-card effect to an award. The class is
 * a one-argument function, and its kind picks how the argument is read. Kinds 0 and 2 treat the
 * argument as a success response. Any other kind casts it to a Throwable and logs an error event
 * with its message.
 */
package app.stamps

import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import app.checkin.Analytics

class AwardEffectCallback(
    private val award: Award,
    private val kind: Int
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        // Every branch returns Unit, so callers get no value back.
        when (kind) {
            0, 2 -> {
                onEffectApplied(p1 as ApplyStampCardEffectResponse?)
                return Unit
            }

            else -> {
                onError(p1 as Throwable)
                return Unit
            }
        }
    }

    private fun onEffectApplied(response: ApplyStampCardEffectResponse?) {
        when (kind) {
            0 -> {
                // Kind 0 logs a redeem success, and kind 2 falls to the else branch and logs an
                // earn success.
                Analytics.logEvent("Physical_Stamp_Award_Redeem_Success", Pair("item_id", award.id))
            }
            else -> {
                Analytics.logEvent("Physical_Stamp_Award_Earn_Success", Pair("item_id", award.id))
            }
        }
    }

    private fun onError(error: Throwable) {
        when (kind) {
            // Kind 1 logs a redeem error, and every other error kind logs an earn error.
            1 -> {
                Analytics.logEvent("Physical_Stamp_Award_Redeem_Error", Pair("item_id", award.id), Pair("Error", error.message))
            }
            else -> {
                Analytics.logEvent("Physical_Stamp_Award_Earn_Error", Pair("item_id", award.id), Pair("Error", error.message))
            }
        }
    }
}

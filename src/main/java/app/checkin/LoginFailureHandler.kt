/*
 * Handles login outcomes for a lockout kept in the owner's preferences, with caseIndex choosing
 * the role. When BanManager.shouldBan accepts a failure, index 0 counts it under fail_count and
 * may set ban_lift_timestamp. Index 1 turns such an error into a LoginRestrictedException while
 * that lift time is still ahead. Login and activation responses hand the owner to
 * BanManager.clearBanState. The two failure roles share state only through those preference keys.
 */
package app.checkin

import androidx.core.content.edit
import com.elnono.tenants.tenantname.managers.`AntiFraudManager$LoginRestrictedException`
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserLoginResponse
import io.reactivex.Single
import java.util.Date

class LoginFailureHandler(
    private val owner: BanManager,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> { val e = o as Throwable
                if (BanManager.shouldBan(owner, e)) {
                    // The read and the write happen under one lock on the owner, so two failures
                    // handled together can't both read the same count. The inner synchronized on
                    // the same object is reentrant and doesn't block.
                    synchronized(owner) {
                        val currentFailCount = synchronized(owner) {
                            owner.prefs.getInt("fail_count", 0)
                        }
                        owner.prefs.edit { putInt("fail_count", currentFailCount + 1) }
                    }
                    // edit applies to the in-memory preferences at once, so this read sees the
                    // count just written even before it reaches disk.
                    val failCount = synchronized(owner) {
                        owner.prefs.getInt("fail_count", 0)
                    }
                    synchronized(owner) {
                        // Lockout grows with repeated failures; no lockout below 3 failures
                        val banDuration = when {
                            // For example, a 4th failure at time T sets the lift time to T +
                            // 120000 ms, which is two minutes. Any count of 5 or more gives five
                            // minutes.
                            failCount == 3 -> 60000L
                            failCount == 4 -> 120000L
                            failCount >= 5 -> 300000L
                            else -> null
                        }
                        // Counts of 1 and 2 leave any earlier stored lift time as it was.
                        if (banDuration != null) {
                            owner.prefs.edit { putLong("ban_lift_timestamp", System.currentTimeMillis() + banDuration) }
                        }
                    }
                }
                return Unit
            }
            1 -> { val e = o as Throwable
                if (BanManager.shouldBan(owner, e)) {
                    val liftDate = owner.getBanLiftDate()
                    // A lift time that is missing or already past lets the error through
                    // unchanged. The restriction error keeps the original as its cause.
                    if (liftDate != null && liftDate.after(Date())) {
                        val message = owner.getBanMessage()!!
                return Single.error<Any>(`AntiFraudManager$LoginRestrictedException`(message, e))
                    }
                }
                // Errors that shouldBan rejects also pass through as they are.
                return Single.error<Any>(e)
            }
            2 -> { val response = o as UserLoginResponse
                // The login response itself isn't read; only the owner is passed on.
                when (caseIndex) { 2 -> { BanManager.clearBanState(owner) }
                else -> { BanManager.clearBanState(owner) } }
                return Unit
            }
            3 -> { val response = o as UserLoginResponse
                when (caseIndex) { 2 -> { BanManager.clearBanState(owner) }
                else -> { BanManager.clearBanState(owner) } }
                return Unit
            }
            else -> { val response = o as UserActivateResponse
                // Activation responses take the same path as logins.
                BanManager.clearBanState(owner)
                return Unit
            }
        }
    }
}

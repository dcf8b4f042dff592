package app.checkin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dorvono.peppersdk.model.error.RestError;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.AntiFraudManager$LoginRestrictedException;

import java.util.Date;

/**
 * Guards sign-in against guessing: LoginFailureHandler counts the failed attempts under
 * "fail_count" and stores the time a lockout ends under "ban_lift_timestamp"; a successful sign-in
 * clears both.
 */
public final class BanManager {
    public final SharedPreferences prefs;
    public final Context context;
    /** Where the lockout message is read; the DI graph hands in the localized ResourceHelper. */
    public final Resources resources;

    public BanManager(Context context) {
        this(context, context.getResources());
    }

    public BanManager(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
        this.prefs = context.getSharedPreferences("anti_fraud", Context.MODE_PRIVATE);
    }

    /** Only a rejected credential (HTTP 401) counts as a failed attempt. */
    public static boolean shouldBan(BanManager owner, Throwable error) {
        return error instanceof RestError && ((RestError) error).getStatusCode() == 401;
    }

    public static void clearBanState(BanManager owner) {
        synchronized (owner) {
            owner.prefs.edit().remove("fail_count").remove("ban_lift_timestamp").apply();
        }
    }

    /** When the current lockout ends, or null when none was set. */
    public final synchronized Date getBanLiftDate() {
        long lift = prefs.getLong("ban_lift_timestamp", 0L);
        return lift == 0L ? null : new Date(lift);
    }

    /** The message shown while locked out, with the minutes left (at least 1); null when not locked out. */
    public final String getBanMessage() {
        Date lift = getBanLiftDate();
        long left = lift == null ? 0L : lift.getTime() - System.currentTimeMillis();
        if (left <= 0L) {
            return null;
        }
        long minutes = Math.max(1L, (left + 59999L) / 60000L);
        return resources.getString(R.string.error_login_restricted, minutes);
    }

    /** Run before a sign-in request: while locked out, the request fails without being sent. */
    public final void checkNotBanned() {
        String message = getBanMessage();
        if (message != null) {
            throw new AntiFraudManager$LoginRestrictedException(message, null);
        }
    }
}

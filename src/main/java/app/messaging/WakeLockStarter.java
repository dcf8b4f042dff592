package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Starts the message service while holding a partial wake lock, so the device stays awake until
 * the service has the message; the lock times out on its own after a minute.
 */
public final class WakeLockStarter {
    private static final long TIMEOUT_MS = 60_000L;

    private WakeLockStarter() {
    }

    public static ComponentName start(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:messaging");
        wakeLock.setReferenceCounted(false);
        ComponentName componentName = context.startService(intent);
        if (componentName != null) {
            wakeLock.acquire(TIMEOUT_MS);
        }
        return componentName;
    }
}

package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Starts the push message service (TaskCallable kind 0): it queues each message intent for the
 * service, remembers the service class it resolved, and checks whether a wake lock may be held
 * while the service starts. One instance serves the whole process.
 */
public final class ResultEvent {
    private static ResultEvent instance;

    /** The message intents waiting for the service to take them. */
    public final Queue queue = new ArrayDeque();
    /** The resolved service class name; null until a lookup succeeds. */
    public String serviceName;
    private Boolean wakeLockPermission;

    public static synchronized ResultEvent getInstance() {
        if (instance == null) {
            instance = new ResultEvent();
        }
        return instance;
    }

    /** Asked once per process; the answer is cached. */
    public final boolean hasWakeLockPermission(Context context) {
        if (wakeLockPermission == null) {
            wakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return wakeLockPermission;
    }
}

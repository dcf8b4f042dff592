/*
 * Runs one of two start-up steps on a FirebaseMessaging instance, chosen by the kind passed to the
 * constructor. Kind 0 calls d(0L) only when firebaseMessaging.e.i() is true, firebaseMessaging.e
 * accepts the value from c(), and the instance's i flag is false. Any other kind first checks the
 * "proxy_notification_initialized" shared preference. Only when that flag is still false does it
 * read the delegation setting from the app manifest. On API 29 and higher it then hands that
 * setting to a PreOrderView run on an Executor(11).
 */
package app.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import app.concurrent.Executor;
import app.util2.AppUtils;

public final class InitializationRunnable implements Runnable {
    /**
     * Zero selects the d(0L) path; every other value, not just 1, selects the proxy-notification
     * path.
     */
    public final int kind;
    public final FirebaseMessaging messaging;

    public InitializationRunnable(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (kind) {
            case 0:
                z6.c_2 store = FirebaseMessaging.k;
                // If either check fails, the method returns without taking the lock on the
                // messaging object.
                if (!firebaseMessaging.e.i() || !firebaseMessaging.e(firebaseMessaging.c())) {
                    return;
                }
                // Locking the messaging instance keeps the read of i and the call to d(0L)
                // together for any other code that locks the same object.
                synchronized (firebaseMessaging) {
                    if (!firebaseMessaging.i) {
                        firebaseMessaging.d(0L);
                    }
                }
                return;
            default:
                Context context = firebaseMessaging.b;
                Context applicationContext = context.getApplicationContext();
                // Uses the application context for the preference lookup, or the given context
                // when that is null; a stored true skips the whole block.
                if (!(applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    Executor executor = new Executor(11);
                    boolean delegationEnabled;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, without which
                            // applicationInfo.metaData is not filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            BaseBundle metaData;
                            // Delegation defaults to true when there is no package manager, no
                            // application info, no metadata, no such key, or the package name is
                            // not found.
                            if (applicationInfo != null && (metaData = applicationInfo.metaData) != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        delegationEnabled = true;
                    }
                    // Below API 29 no work is submitted, and the completed task from
                    // AppUtils.successfulTask(null) is not kept.
                    if (Build.VERSION.SDK_INT >= 29) {
                        e7.g_2 completionSource = new e7.g_2();
                        executor.execute(new PreOrderView(context, delegationEnabled, completionSource));
                    } else {
                        AppUtils.successfulTask(null);
                    }
                }
                return;
        }
    }
}

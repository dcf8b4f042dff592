/*
 * Handles a newly fetched token for one sender ID. k creates the shared static store on first use
 * under the class lock. It writes the token entry under the key prefix|T|senderId|*, and when the
 * token differs from the cached one, the default app sends a NEW_TOKEN intent through
 * CategoryGroupPair.process. deleteToken builds a task from firebaseMessaging.c with "*" and an
 * empty Bundle, then chains a fresh callback with the same arguments onto it on executor g. Every
 * call to k returns a completed task holding the token.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import app.util2.AppUtils;

public final class TokenFetchCallback implements e7.f_2 {
    /**
     * May be null; it is compared with the new token to decide whether to send NEW_TOKEN.
     */
    public final AccountAdapter cachedToken;
    public final FirebaseMessaging messaging;
    public final String senderId;

    public TokenFetchCallback(FirebaseMessaging firebaseMessaging, String senderId, AccountAdapter accountAdapter) {
        this.messaging = firebaseMessaging;
        this.senderId = senderId;
        this.cachedToken = accountAdapter;
    }

    public final e7.o_2 deleteToken() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        fa.b_2 rpc = firebaseMessaging.c;
        e7.o_2 task = rpc.l(rpc.D(v0.l_2.c((n9.g_2) rpc.b), "*", new Bundle()));
        TokenFetchCallback callback = new TokenFetchCallback(firebaseMessaging, this.senderId, this.cachedToken);
        return task.m(firebaseMessaging.g, callback);
    }

    @Override
    public final e7.o_2 k(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        String senderId = this.senderId;
        AccountAdapter accountAdapter = this.cachedToken;
        String token = (String) obj;
        Context context = firebaseMessaging.b;
        z6.c_2 store;
        // Locking on the class makes concurrent callers create and share a single store in the
        // static field FirebaseMessaging.k.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.k == null) {
                FirebaseMessaging.k = new z6.c_2(context);
            }
            store = FirebaseMessaging.k;
        }
        n9.g_2 app = firebaseMessaging.a;
        app.a();
        // The prefix is empty for the app named "[DEFAULT]" and app.d() otherwise, so the default
        // app and sender "123" give the key "|T|123|*".
        String prefix = "[DEFAULT]".equals(app.b) ? "" : app.d();
        String metadata = firebaseMessaging.h.b();
        synchronized (store) {
            // The entry combines the current time, the token and the result of h.b(); a null entry
            // skips the write, and commit() writes synchronously.
            String entry = AccountAdapter.buildEntry(System.currentTimeMillis(), token, metadata);
            if (entry != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) store.d).edit();
                edit.putString(prefix + "|T|" + senderId + "|*", entry);
                edit.commit();
            }
        }
        // Notifies when there is no cached token or the token changed; apps other than the default
        // store the token but send nothing.
        if (accountAdapter == null || !token.equals(accountAdapter.token)) {
            n9.g_2 defaultApp = firebaseMessaging.a;
            defaultApp.a();
            if ("[DEFAULT]".equals(defaultApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + defaultApp.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new CategoryGroupPair(firebaseMessaging.b).process(intent);
            }
        }
        return AppUtils.successfulTask(token);
    }
}

// Stand-in for the Google sign-in sheet of Google Play services (play-services-auth's Identity API), a
// sign-in service that can't be had here: only the members the app calls. The sheet ends cancelled,
// unless a test's own call has handed it an account (SignInClient.handAccount).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** The sheet to show: the app starts it for its result. */
public final class BeginSignInResult {
    private final PendingIntent pendingIntent;

    BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}

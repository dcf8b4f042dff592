// Stand-in for Google sign-in (play-services-auth's Identity API over Google Play services), a
// sign-in service that can't be had here: only the members the app calls. Its sheet is a screen of
// Play services that the app starts for its result: cancelled, unless a test's own call answers it
// with an account (SignInClient.accountChosen).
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

// Stand-in for Google sign-in (play-services-auth's Identity API over Google Play services), a
// sign-in service that can't be had here: only the members the app calls. Its sheet is a screen of
// Play services that the app starts for its result: cancelled, unless a test's own call answers it
// with an account (SignInClient.accountChosen).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

/** The way in to Google's sign-in. */
public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}

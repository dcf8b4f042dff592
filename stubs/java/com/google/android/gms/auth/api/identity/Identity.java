// Stand-in for the Google sign-in sheet of Google Play services (play-services-auth's Identity API), a
// sign-in service that can't be had here: only the members the app calls. The sheet ends cancelled,
// unless a test's own call has handed it an account (SignInClient.handAccount).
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

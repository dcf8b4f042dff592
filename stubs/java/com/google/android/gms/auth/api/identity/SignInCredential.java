// Stand-in for the Google sign-in sheet of Google Play services (play-services-auth's Identity API), a
// sign-in service that can't be had here: only the members the app calls. The sheet ends cancelled,
// unless a test's own call has handed it an account (SignInClient.handAccount).
package com.google.android.gms.auth.api.identity;

/** The account the user chose on the sheet, with its Google ID token. */
public final class SignInCredential {
    private final String googleIdToken;

    SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}

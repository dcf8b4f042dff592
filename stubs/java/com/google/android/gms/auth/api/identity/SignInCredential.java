// Stand-in for Google sign-in (play-services-auth's Identity API over Google Play services), a
// sign-in service that can't be had here: only the members the app calls. Its sheet is a screen of
// Play services that the app starts for its result: cancelled, unless a test's own call answers it
// with an account (SignInClient.accountChosen).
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

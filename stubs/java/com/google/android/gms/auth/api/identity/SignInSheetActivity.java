// Stand-in for the Google sign-in sheet of Google Play services (play-services-auth's Identity API), a
// sign-in service that can't be had here: only the members the app calls. The sheet ends cancelled,
// unless a test's own call has handed it an account (SignInClient.handAccount).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The sheet where a user would pick a Google account. No account can be picked here: it ends
 * cancelled, or with the account a test's own call handed (SignInClient.handAccount).
 */
public final class SignInSheetActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = SignInClient.handedToken(getIntent().getStringExtra(SignInClient.EXTRA_CLIENT_ID));
        if (token == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, token));
        }
        finish();
    }
}

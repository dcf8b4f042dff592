// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android;

import android.app.Activity;
import android.os.Bundle;

/** Judo's card screen: with no SDK there is no card to enter, so it closes as cancelled (3). */
public final class JudoActivity extends Activity {
    public static final int RESULT_CANCELLED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELLED);
        finish();
    }
}

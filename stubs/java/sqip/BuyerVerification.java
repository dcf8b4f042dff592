// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

import android.app.Activity;
import android.content.Intent;

/** Buyer verification (3-D Secure): unavailable here, so every result is an error. */
public final class BuyerVerification {
    /** Would open the verification screen; with no SDK there is none to open. */
    public static void verify(Activity activity, VerificationParameters parameters, int requestCode) {
    }

    public static void handleActivityResult(Intent data, Callback<BuyerVerificationResult> callback) {
        callback.onResult(new BuyerVerificationResult.Error(
                new BuyerVerificationResult.ErrorValue("Buyer verification is not available")));
    }
}

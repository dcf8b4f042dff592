// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

import android.app.Activity;
import android.content.Intent;

/** Card entry: there is no card entry screen here, so every result is a cancellation. */
public final class CardEntry {
    public static final int DEFAULT_CARD_ENTRY_REQUEST_CODE = 51789;

    /** Would open the card entry screen; with no SDK there is none to open. */
    public static void startCardEntryActivity(Activity activity, boolean collectPostalCode, int requestCode) {
    }

    public static void handleActivityResult(Intent data, Callback<CardEntryActivityResult> callback) {
        callback.onResult(new CardEntryActivityResult.Canceled());
    }
}

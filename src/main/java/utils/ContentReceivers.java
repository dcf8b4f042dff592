package utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** Registers broadcast receivers for the app's own broadcasts. */
public final class ContentReceivers {
    private ContentReceivers() {
    }

    /** Registers the receiver for the filter, not exported to other apps. */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}

/*
 * Broadcasts a check-in result that always reports failure and carries the given error text; the
 * owning fragment supplies the Context.
 */
package app.anchor;

import android.content.Context;
import android.content.Intent;

public final class CheckInResponder {
    
    public final AnchorFragment fragment;

    public final void sendCheckInResponse(final String error) {
        Intent intent = new Intent("SECRET_DJ_CHECK_IN_RESPONSE");
        intent.putExtra("EXTRA_DID_CHECKIN", false);
        intent.putExtra("EXTRA_CHECKIN_ERROR", error);
        final Context context = fragment.getContext();
        // A detached fragment has no context, so the response is silently skipped.
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    public CheckInResponder(final AnchorFragment fragment) {
        this.fragment = fragment;
    }
}

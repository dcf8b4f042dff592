/*
 * Reacts to a successful task whose result is an AwardItem. It calls schedule(0L) on the item only
 * when firebaseMessaging.e.i() is true, the item's tokenSource queue has a head element, and the
 * item's scheduled flag, read under the item's own lock, is false.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSuccessListener implements e7.e_2 {
    public final FirebaseMessaging messaging;

    public TokenSuccessListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        AwardItem awardItem = (AwardItem) obj;
        z6.c_2 store = FirebaseMessaging.k;
        // A false e.i() or an empty tokenSource leaves the item untouched.
        if (firebaseMessaging.e.i() && awardItem.tokenSource.peek() != null) {
            boolean scheduled;
            synchronized (awardItem) {
                scheduled = awardItem.scheduled;
            }
            if (!scheduled) {
                awardItem.schedule(0L);
            }
        }
    }
}

// Stand-in for Google Pay (play-services-wallet), which no registry serves: only the members the
// app calls. It never takes a payment: the readiness check answers not ready, a payment-data load
// ends cancelled.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.tasks.Task;

/** Sends a wallet task's outcome back to the activity's onActivityResult under a request code. */
public final class AutoResolveHelper {
    /** The result code of a wallet error (this stand-in adds no Status extra to it). */
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /**
     * Once the task completes, the activity gets RESULT_OK with the payment data, RESULT_CANCELED
     * (the only outcome of this stand-in's loads) or RESULT_ERROR.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode = done.isCanceled() ? Activity.RESULT_CANCELED : RESULT_ERROR;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                data.putExtra(PaymentData.EXTRA, (PaymentData) done.getResult());
                resultCode = Activity.RESULT_OK;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException e) {
                // The activity is gone: nobody waits for the result.
            }
        });
    }
}

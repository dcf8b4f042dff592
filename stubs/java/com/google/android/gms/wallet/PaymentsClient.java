// Stand-in for Google Pay (play-services-wallet), which no registry serves: only the members the
// app calls. It never takes a payment: the readiness check answers not ready, a payment-data load
// ends cancelled.
package com.google.android.gms.wallet;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Asks whether Google Pay can be used, and loads the payment data for a request. */
public final class PaymentsClient {
    public final Activity activity;
    public final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** Google Pay is never ready here. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** The payment sheet never opens: the load ends cancelled. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forCanceled();
    }
}

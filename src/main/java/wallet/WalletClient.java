package wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

/** The first commit's name for Google Pay's payments client of an activity ({@link PaymentsClient}). */
public final class WalletClient {
    public final PaymentsClient client;

    public WalletClient(Activity activity, WalletSettings settings) {
        this.client = Wallet.getPaymentsClient(activity, settings.options);
    }

    /** Whether Google Pay can be used for the request. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return client.isReadyToPay(request);
    }

    /** Opens the payment sheet for the request; the task ends with the sheet's payment data. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return client.loadPaymentData(request);
    }
}

package payment;

import android.app.Activity;

import app.checkin.PaymentSdkFactory;
import app.googlepay.GooglePayPaymentResult;
import com.elnono.tenants.tenantname.payment.gpay.GooglePayManager$PaymentCanceledException;
import io.reactivex.Single;

/**
 * The checkout's Google Pay step for one amount, built from the payment SDK settings (with the
 * activity when the bill screen asks for it). The wallet that would show the Google Pay sheet is
 * not in this build, so every request ends as a cancelled payment, never as a paid one.
 */
public final class PaymentInitializer {

    public final Activity activity;
    public final PaymentSdkFactory paymentSdkFactory;

    public PaymentInitializer(Activity activity, PaymentSdkFactory paymentSdkFactory) {
        this.activity = activity;
        this.paymentSdkFactory = paymentSdkFactory;
    }

    public PaymentInitializer(PaymentSdkFactory paymentSdkFactory) {
        this(null, paymentSdkFactory);
    }

    /** The Google Pay result for amount; with no wallet it fails as a cancelled payment. */
    public Single<GooglePayPaymentResult> authorizeAmount(double amount) {
        return Single.error(new GooglePayManager$PaymentCanceledException());
    }
}

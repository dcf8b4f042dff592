package app.payment.square;

import app.googlepay.GooglePayPaymentResult;

import io.reactivex.Single;

import java.util.Map;

/**
 * Implementations here emit an OptionalValue, empty when no authorization was made.
 */
public interface PaymentProcessor {
    Single authorizeAmount(double d);

    Single authorizeWithCard(double d, GooglePayPaymentResult googlePayPaymentResult);

    Single authorizeWithMap(Map<String, Object> map);

    /** authorizeAmount under the name the bill's card step calls it by. */
    default Single authorizeWithMap(double d) {
        return authorizeAmount(d);
    }

    /** authorizeAmount under the name the pre-order payment step calls it by. */
    default Single requestPayment(double total) {
        return authorizeAmount(total);
    }

    /** authorizeWithCard under the name the pre-order Google Pay step calls it by. */
    default Single processGooglePayPayment(double total, GooglePayPaymentResult result) {
        return authorizeWithCard(total, result);
    }
}

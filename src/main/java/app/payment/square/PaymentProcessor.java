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
}

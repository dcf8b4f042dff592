/*
 * Every authorization method returns an already-completed Single holding an empty Optional, with
 * no request, no user check and no side effect. This is the same empty result
 * SquareThreeDsAuthenticator gives when it cannot authorize.
 */
package app.payment.square;

import app.googlepay.GooglePayPaymentResult;
import app.view.Optional;

import io.reactivex.Single;

import java.util.Map;

public final class NoOpPaymentProcessor implements PaymentProcessor {
    @Override // app.payment.square.PaymentProcessor
    public final Single authorizeAmount(double d) {
        return Single.just(new Optional(null));
    }

    @Override // app.payment.square.PaymentProcessor
    public final Single authorizeWithCard(double d, GooglePayPaymentResult googlePayPaymentResult) {
        return Single.just(new Optional(null));
    }

    @Override // app.payment.square.PaymentProcessor
    public final Single authorizeWithMap(Map map) {
        return Single.just(new Optional(null));
    }
}

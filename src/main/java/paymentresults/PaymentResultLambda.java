package paymentresults;

import app.googlepay.GooglePayPaymentResult;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Pairs the answer of an order request with the Google Pay result it was paid with (null when it
 * was paid otherwise); kind names the call site only.
 */
public final class PaymentResultLambda implements Function1<Object, Object> {
    public final GooglePayPaymentResult paymentResult;
    public final int kind;

    public PaymentResultLambda(GooglePayPaymentResult paymentResult, int kind) {
        this.paymentResult = paymentResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return new Pair(result, paymentResult);
    }
}

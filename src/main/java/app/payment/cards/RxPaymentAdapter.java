package app.payment.cards;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does; maps a confirmed Stripe card.
 */
public final class RxPaymentAdapter extends MapFunction {
    public RxPaymentAdapter(Function1 function, int kind) {
        super(function, kind);
    }
}

package app.order;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does; used by the payment method flows.
 */
public final class LayoutIds extends MapFunction {
    public LayoutIds(Function1 function, int kind) {
        super(function, kind);
    }
}

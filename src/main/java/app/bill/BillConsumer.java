package app.bill;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a bill screen handler to RxJava, as MapFunction does.
 */
public final class BillConsumer extends MapFunction {
    public BillConsumer(Function1 function, int kind) {
        super(function, kind);
    }
}

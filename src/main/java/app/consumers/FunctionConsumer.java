package app.consumers;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a consumer, as MapFunction does; the kind only tells the
 * call sites apart.
 */
public final class FunctionConsumer extends MapFunction {
    public FunctionConsumer(Function1 function, int kind) {
        super(function, kind);
    }
}

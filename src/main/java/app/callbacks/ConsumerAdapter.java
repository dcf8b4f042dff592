package app.callbacks;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a consumer, as MapFunction does; the kind only tells the
 * call sites apart.
 */
public final class ConsumerAdapter extends MapFunction {
    public ConsumerAdapter(Function1 function, int kind) {
        super(function, kind);
    }
}

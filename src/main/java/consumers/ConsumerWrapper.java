package consumers;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a consumer (or function, or predicate), as MapFunction does.
 */
public final class ConsumerWrapper extends MapFunction {
    public ConsumerWrapper(Function1 function, int kind) {
        super(function, kind);
    }
}

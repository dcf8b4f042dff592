package app.pepper.support;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a consumer of a request's result, as MapFunction does; the
 * kind only tells the call sites apart.
 */
public final class ResultConsumer extends MapFunction {
    public ResultConsumer(Function1 function, int kind) {
        super(function, kind);
    }
}

package app.order;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does; used by the Google Pay flow.
 */
public final class SingleFunction extends MapFunction {
    public SingleFunction(Function1 function, int kind) {
        super(function, kind);
    }
}

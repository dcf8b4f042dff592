package order;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does; used by the card obtainers.
 */
public final class FunctionWrapper extends MapFunction {
    public FunctionWrapper(Function1 function, int kind) {
        super(function, kind);
    }
}

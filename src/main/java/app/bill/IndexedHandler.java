package app.bill;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does; used for the bill's subscriptions.
 */
public final class IndexedHandler extends MapFunction {
    public IndexedHandler(Function1 function, int kind) {
        super(function, kind);
    }
}

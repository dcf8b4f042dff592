package rxfunctions;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does.
 */
public final class MaybeFunctionAdapter extends MapFunction {
    public MaybeFunctionAdapter(Function1 function, int kind) {
        super(function, kind);
    }
}

package callbacks;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava, as MapFunction does; used by the 3-D Secure steps.
 */
public final class ResultFunctionAdapter extends MapFunction {
    public ResultFunctionAdapter(Function1 function, int kind) {
        super(function, kind);
    }
}

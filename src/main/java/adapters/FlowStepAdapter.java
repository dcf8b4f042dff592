package adapters;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin step of the sign-up flow to RxJava, as MapFunction does.
 */
public final class FlowStepAdapter extends MapFunction {
    public FlowStepAdapter(Function1 function, int kind) {
        super(function, kind);
    }
}

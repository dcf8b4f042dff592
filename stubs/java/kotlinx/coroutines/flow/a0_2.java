package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlinx.coroutines.flow.a0_2, kotlinx.coroutines' flow transforms merged into one
 * class under a minified name; kind picks the transform the first commit's lines build, made with
 * the public API: 4 onEach (each value goes through the suspending action, then downstream).
 */
public final class a0_2<T> implements Flow<T> {
    private final Flow<T> chain;

    @SuppressWarnings("unchecked")
    public a0_2(int kind, Object action, Flow<T> upstream) {
        if (kind != 4) {
            throw new IllegalArgumentException("No flow transform of kind " + kind);
        }
        chain = FlowKt.onEach(upstream, (Function2<? super T, ? super Continuation<? super Unit>, ?>) action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return chain.collect(collector, continuation);
    }
}

package app.checkout.preorder;

import app.bill2.MapFunction;
import kotlin.jvm.functions.Function1;

/** Hands a Kotlin function to RxJava as the pre-order checkout's success and error callbacks; the kind tells the call sites apart. */
public final class FunctionConsumer extends MapFunction {
    public FunctionConsumer(Function1 function, int kind) {
        super(function, kind);
    }
}

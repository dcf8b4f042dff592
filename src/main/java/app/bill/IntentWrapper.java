package app.bill;

import io.reactivex.functions.Function7;

/** Lets a seven-argument Kotlin function combine the latest values of seven sources; kind only tells the call sites apart. */
public final class IntentWrapper implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public final kotlin.jvm.functions.Function7 function;
    public final int kind;

    public IntentWrapper(kotlin.jvm.functions.Function7 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        return function.invoke(a, b, c, d, e, f, g);
    }
}

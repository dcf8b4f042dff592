package dialogs;

import kotlin.jvm.functions.Function0;

/** A lazy initializer chosen by kind. 24: the analytics name of the debug screen. */
public final class LazyInitLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInitLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return "Debug";
    }
}

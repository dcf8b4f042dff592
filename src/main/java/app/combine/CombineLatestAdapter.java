package app.combine;

import io.reactivex.functions.Function3;

/** Combines the latest values of three streams with a Kotlin function; id tells the call sites apart. */
public final class CombineLatestAdapter implements Function3 {
    public final kotlin.jvm.functions.Function3 function;
    public final int id;

    public CombineLatestAdapter(kotlin.jvm.functions.Function3 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }
}

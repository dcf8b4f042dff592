package bifunctions;

/** Combines two values with a Kotlin function, or compares them when it returns a Boolean; id tells the call sites apart. */
public final class BiFunctionAdapter implements io.reactivex.functions.BiFunction, io.reactivex.functions.BiPredicate {
    public final kotlin.jvm.functions.Function2 function;
    public final int id;

    public BiFunctionAdapter(kotlin.jvm.functions.Function2 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }

    @Override
    public boolean test(Object first, Object second) {
        return (Boolean) function.invoke(first, second);
    }
}

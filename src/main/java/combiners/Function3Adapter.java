package combiners;

/** Combines three values with a Kotlin function; id tells the call sites apart. */
public final class Function3Adapter implements io.reactivex.functions.Function3 {
    public final kotlin.jvm.functions.Function3 function;
    public final int id;

    public Function3Adapter(kotlin.jvm.functions.Function3 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }
}

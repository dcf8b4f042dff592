package app.filters;

/**
 * Tests the values of a stream with a Kotlin function returning a Boolean, or maps them through it
 * (as a Function); id tells the call sites apart.
 */
public final class PredicateAdapter implements io.reactivex.functions.Predicate, io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;
    public final int id;

    public PredicateAdapter(kotlin.jvm.functions.Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}

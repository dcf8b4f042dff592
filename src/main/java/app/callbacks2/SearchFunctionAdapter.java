package app.callbacks2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * The menu search's Rx wrapper of a Kotlin function, under the name its screen and presenter use
 * ({@link FunctionAdapter} of the same kind).
 */
public final class SearchFunctionAdapter implements Function, Predicate, Consumer {
    public final FunctionAdapter adapter;

    public SearchFunctionAdapter(Function1 function, int kind) {
        this.adapter = new FunctionAdapter(function, kind);
    }

    @Override
    public Object apply(Object value) {
        return adapter.apply(value);
    }

    @Override
    public boolean test(Object value) {
        return adapter.test(value);
    }

    @Override
    public void accept(Object value) {
        adapter.accept(value);
    }
}

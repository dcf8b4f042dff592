package app.bill2;

import combining.CombinerAdapter;
import io.reactivex.functions.Function5;

/** Lets a five-argument Kotlin function combine the bill's five selections (as CombinerAdapter does). */
public final class CombinerFunction implements Function5<Object, Object, Object, Object, Object, Object> {
    private final CombinerAdapter adapter;

    public CombinerFunction(kotlin.jvm.functions.Function5 function, int id) {
        this.adapter = new CombinerAdapter(function, id);
    }

    @Override
    public Object apply(Object a, Object b, Object c, Object d, Object e) {
        return adapter.apply(a, b, c, d, e);
    }
}

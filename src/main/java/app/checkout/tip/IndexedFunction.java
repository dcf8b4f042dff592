/*
 * Adapts a Kotlin four-argument function to RxJava's Function4 for the four-way combineLatest in
 * the presenter; apply passes all four values through and ignores index.
 */
package app.checkout.tip;

import kotlin.jvm.functions.Function4;

public final class IndexedFunction implements io.reactivex.functions.Function4 {
    public final int index;
    public final Function4 mapper;

    public IndexedFunction(Function4 mapper, int index) {
        this.index = index;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        return mapper.invoke(p0, p1, p2, p3);
    }
}

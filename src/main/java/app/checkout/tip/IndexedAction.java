/*
 * Adapts a Kotlin three-argument function to RxJava's Function3 for use as a combineLatest
 * combiner; apply passes the three values straight through and ignores index.
 */
package app.checkout.tip;

import io.reactivex.functions.Function3;

public class IndexedAction implements Function3 {
    public final int index;
    public final kotlin.jvm.functions.Function3 handler;

    public IndexedAction(kotlin.jvm.functions.Function3 handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        return handler.invoke(p0, p1, p2);
    }
}

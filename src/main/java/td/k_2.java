package td;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for comparators built from a selector. Kind 1 orders values by the
 * Comparable the selector gives for each (nulls first), as Kotlin's compareBy does.
 */
public final class k_2 implements Comparator<Object> {
    private final int kind;
    private final Function1<Object, ? extends Comparable<?>> selector;

    public k_2(int kind, Function1<Object, ? extends Comparable<?>> selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(selector.invoke(first), selector.invoke(second));
    }
}

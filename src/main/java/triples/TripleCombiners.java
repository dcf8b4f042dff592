package triples;

import java.util.Collection;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;

/**
 * The menu screen's three-way combiners: the toolbar's state (whether the filter button shows,
 * the tab shown, how many filters are selected) and the list's placeholder state (whether the
 * menu list is empty, whether filters are selected, whether the list is loading).
 */
public final class TripleCombiners implements Function3<Object, Object, Object, Object> {
    /** (filter button shown, tab, selected filter count), as the values come. */
    public static final TripleCombiners CONTENT_STATE = new TripleCombiners(0);
    /** (menu rows, selected filters, loading) as (no rows, filters selected, loading). */
    public static final TripleCombiners LIST_STATE = new TripleCombiners(1);

    public final int kind;

    public TripleCombiners(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        if (kind == 0) {
            return new Triple(first, second, third);
        }
        return new Triple(((Collection) first).isEmpty(), !((Collection) second).isEmpty(), third);
    }
}

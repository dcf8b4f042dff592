package app.pepper.support;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import app.debugconfig.m_2;

/**
 * kind 0 and 1 both call the Function2 with (t1, t2) and use the intValue of its Number result. Kind 2
 * does the same. Any other kind expects a Function1 array as the selector.
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object selector;

    public ComparatorAdapter(int kind, Object selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        int kind = this.kind;
        Object selector = this.selector;
        switch (kind) {
            case 0:
                {
                    Function2 comparison = (Function2) selector;
                    m_2.t(comparison, "$tmp0");
                    return ((Number) comparison.invoke(t1, t2)).intValue();
                }
            case 1:
                {
                    Function2 comparison = (Function2) selector;
                    m_2.t(comparison, "$tmp0");
                    return ((Number) comparison.invoke(t1, t2)).intValue();
                }
            case 2:
                return ((Number) ((Function2) selector).invoke(t1, t2)).intValue();
            default:
                {
                    // compares by each selector in turn until one differs
                    Function1[] selectors = (Function1[]) selector;
                    m_2.t(selectors, "$selectors");
                    // An empty array, or one where every selector ties, gives 0. If the first
                    // selector ties and the second differs, the second's result is returned.
                    int result = 0;
                    for (Function1 function : selectors) {
                        // Each selector is invoked twice per compare, and its results must be
                        // Comparable or the cast throws.
                        int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) function.invoke(t1), (Comparable) function.invoke(t2));
                        if (comparison != 0) {
                            result = comparison;
                            break;
                        }
                    }
                    return result;
                }
        }
    }
}

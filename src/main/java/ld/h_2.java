package ld;

import app.bill2.SplittableOrderItem;
import kotlin.jvm.functions.Function2;

/** The first commit's name for shared comparisons of split-by-item rows. */
public final class h_2 {
    private h_2() {
    }

    /**
     * Whether two rows are the same item (every field but the position within the item), so the
     * split-by-item screen can merge paid copies into one "Nx title" row.
     */
    public static final Function2<Object, Object, Object> w = (first, second) ->
            ((SplittableOrderItem) first).matchesFields((SplittableOrderItem) second);
}

package m0;

import java.util.Comparator;

import app.bill2.SplittableOrderItem;

/**
 * The first commit's name for fixed orderings of list rows. Kind 12 orders the split-by-item
 * screen's paid rows by their title.
 */
public final class r_2 implements Comparator<Object> {
    private final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((SplittableOrderItem) first).title.compareTo(((SplittableOrderItem) second).title);
    }
}

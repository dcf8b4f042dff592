package collections;


/**
 * The shared empty, read-only list that the pre-order basket, its notes and filters start from and
 * are reset to, under each name its users read it by. Adding to it throws; callers copy it into a
 * new list first.
 */
public final class BasketItemLayoutSpec extends EmptyItems {
    public static final BasketItemLayoutSpec EMPTY_LIST = new BasketItemLayoutSpec();
    public static final BasketItemLayoutSpec EMPTY = EMPTY_LIST;

    private BasketItemLayoutSpec() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /** One instance stands for every empty list, also after deserialisation. */
    private Object readResolve() {
        return EMPTY_LIST;
    }
}

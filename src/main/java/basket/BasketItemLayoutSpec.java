package basket;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The shared empty list that baskets, bills and item lists start from and are reset to, under each
 * name its users read it by. Like Kotlin's EmptyList it is a list class of its own, so a user may
 * also hold it by this type ({@link #INSTANCE}); it can never hold an element.
 */
public final class BasketItemLayoutSpec extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final BasketItemLayoutSpec INSTANCE = new BasketItemLayoutSpec();
    public static final List EMPTY_LIST = INSTANCE;
    public static final List EMPTY = EMPTY_LIST;
    public static final List DEFAULT = EMPTY_LIST;
    public static final List CLEAR = EMPTY_LIST;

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
}

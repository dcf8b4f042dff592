package basket;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list that baskets, bills and item lists start from and are reset to, under each
 * name its users read it by.
 */
public final class BasketItemLayoutSpec {
    public static final List EMPTY_LIST = Collections.emptyList();
    public static final List EMPTY = EMPTY_LIST;
    public static final List INSTANCE = EMPTY_LIST;
    public static final List DEFAULT = EMPTY_LIST;
    public static final List CLEAR = EMPTY_LIST;

    private BasketItemLayoutSpec() {
    }
}

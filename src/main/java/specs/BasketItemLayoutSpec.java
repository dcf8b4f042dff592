package specs;

/** The first commit's name, in the menu search, for the shared empty list ({@link collections.BasketItemLayoutSpec}). */
public final class BasketItemLayoutSpec {
    public static final collections.BasketItemLayoutSpec DEFAULT = collections.BasketItemLayoutSpec.EMPTY;

    private BasketItemLayoutSpec() {
    }
}

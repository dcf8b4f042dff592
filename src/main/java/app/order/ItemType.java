package app.order;

/**
 * The kind of a menu filter: a tag of a tag category, or an allergen to leave out. The filter rows
 * draw their checkbox by the ordinal.
 */
public enum ItemType {
    TAG,
    ALLERGEN
}

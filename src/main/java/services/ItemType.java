package services;

/** A service a venue offers; venue lists are filtered by these. */
public enum ItemType {
    PREORDER("PREORDER"),
    TABLE_ORDER("ORDER_TO_TABLE"),
    TABS("TAB"),
    CHECKIN("CHECKIN"),
    PAY_AT_TABLE("PAYATTABLE"),
    BOOK_TABLE("BOOKTABLE"),
    BOOK_ROOM("BOOKROOM");

    public final String queryValue;

    ItemType(String queryValue) {
        this.queryValue = queryValue;
    }

    /** The value of this service in the "services" query parameter. */
    public static String toQueryValue(ItemType type) {
        return type.queryValue;
    }
}

package model;

/** What a button on a location's page does (LocationButton.getType()). */
public enum LocationType {
    URL,
    MENU,
    TABS,
    CHECKIN,
    OPENING,
    PREORDER,
    TABLE_ORDER,
    PAY_AT_TABLE,
    BOOK_TABLE,
    PHONE,
    EMAIL
}

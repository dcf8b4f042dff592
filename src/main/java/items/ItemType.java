package items;

import com.google.gson.annotations.SerializedName;

/**
 * The type of a home module item, sent by the server in the module JSON. HomePresenter.bindItem
 * picks the card's click listener from it (through ModuleSwitchMaps); the types that stand for a
 * venue service also filter location searches (see fromItemTypeToService).
 */
public enum ItemType {
    /** The click depends on the item's action (ItemAction). */
    @SerializedName("ACTION")
    ACTION,
    @SerializedName("CHECKIN")
    CHECKIN,
    @SerializedName("PREORDER")
    PREORDER,
    @SerializedName("TABS")
    TABS,
    @SerializedName("BOOK_TABLE")
    BOOK_TABLE,
    @SerializedName("BOOK_ROOM")
    BOOK_ROOM,
    /** A card without a click. */
    @SerializedName("INFO")
    INFO,
    @SerializedName("REFERRAL")
    REFERRAL,
    @SerializedName("UNKNOWN")
    UNKNOWN,
    /** Opens the page of the location named in the item's properties. */
    @SerializedName("LOCATION")
    LOCATION,
    @SerializedName("VOUCHERS")
    VOUCHERS,
    @SerializedName("OFFLINE_CHECKIN")
    OFFLINE_CHECKIN,
    @SerializedName("TABLE_ORDER")
    TABLE_ORDER,
    @SerializedName("PAY_AT_TABLE")
    PAY_AT_TABLE,
    @SerializedName("PREFERENCES")
    PREFERENCES,
    @SerializedName("USER_DETAILS")
    USER_DETAILS,
    /** Starts ordering, letting the user choose pre-order or table order. */
    @SerializedName("ORDER")
    ORDER,
    /** Opens the item's link, or the locations list without one. */
    @SerializedName("LOCATIONS")
    LOCATIONS;

    /** The venue service this type searches for, or null for a type that is no venue service. */
    public static services.ItemType toService(ItemType type) {
        switch (type) {
            case CHECKIN:
                return services.ItemType.CHECKIN;
            case PREORDER:
                return services.ItemType.PREORDER;
            case TABS:
                return services.ItemType.TABS;
            case BOOK_TABLE:
                return services.ItemType.BOOK_TABLE;
            case BOOK_ROOM:
                return services.ItemType.BOOK_ROOM;
            case TABLE_ORDER:
                return services.ItemType.TABLE_ORDER;
            case PAY_AT_TABLE:
                return services.ItemType.PAY_AT_TABLE;
            default:
                return null;
        }
    }

    /**
     * The name of this type's venue service as the server knows it (e.g. ORDER_TO_TABLE for
     * TABLE_ORDER), or null for a type that is no venue service. The location filters join these
     * names for analytics.
     */
    public static String fromItemTypeToService(ItemType type) {
        services.ItemType service = toService(type);
        return service != null ? services.ItemType.toQueryValue(service) : null;
    }

    /** The venue services of these types, leaving out the types that are none. */
    public static services.ItemType[] toServices(ItemType[] types) {
        java.util.List<services.ItemType> list = new java.util.ArrayList<>();
        for (ItemType type : types) {
            services.ItemType service = toService(type);
            if (service != null) {
                list.add(service);
            }
        }
        return list.toArray(new services.ItemType[0]);
    }
}

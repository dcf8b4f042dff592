package items;

import com.google.gson.annotations.SerializedName;

/**
 * What a module item of type ItemType.ACTION does when tapped, sent by the server in the module
 * JSON. HomePresenter.bindItem picks the click listener from it (through ModuleSwitchMaps).
 */
public enum ItemAction {
    /** Opens the item's link, or the locations list without one. */
    @SerializedName("LOCATIONS")
    LOCATIONS,
    /** Opens the page of the location named in the item's properties. */
    @SerializedName("LOCATION")
    LOCATION,
    @SerializedName("VOUCHERS")
    VOUCHERS,
    @SerializedName("REFERRAL")
    REFERRAL,
    /** Opens the module details screen. */
    @SerializedName("DETAILS")
    DETAILS,
    @SerializedName("UNKNOWN")
    UNKNOWN,
    @SerializedName("OFFLINE_CHECKIN")
    OFFLINE_CHECKIN,
    @SerializedName("USER_DETAILS")
    USER_DETAILS,
    /** Opens the list of all locations. */
    @SerializedName("ALL_LOCATIONS")
    ALL_LOCATIONS,
    @SerializedName("PREORDER")
    PREORDER,
    @SerializedName("TABLE_ORDER")
    TABLE_ORDER,
    @SerializedName("TABS")
    TABS,
    @SerializedName("CHECKIN")
    CHECKIN,
    @SerializedName("PAY_AT_TABLE")
    PAY_AT_TABLE,
    @SerializedName("PREFERENCES")
    PREFERENCES,
    /** Starts ordering, letting the user choose pre-order or table order. */
    @SerializedName("ORDER")
    ORDER
}

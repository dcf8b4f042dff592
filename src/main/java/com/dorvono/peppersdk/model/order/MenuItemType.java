package com.dorvono.peppersdk.model.order;

/** The kind of an entry of a menu, as the app's switch map over it (OrderSwitchMaps) numbers it. */
public enum MenuItemType {
    UNKNOWN,
    CATEGORY,
    PRODUCT,
    PRODUCT_GROUP,
    OPTION,
    BUNDLE
}

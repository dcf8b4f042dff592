package app.locations

import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton

/**
 * The badge button of the locations screen's filter menu item, set each time the menu is
 * created (null when the item has no action view).
 */
class FilterBadge {
    var button: BadgeIconButton? = null
}

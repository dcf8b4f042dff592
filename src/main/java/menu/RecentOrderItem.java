package menu;

import app.basket.ui.MenuListItem;

/**
 * The first commit's name for the recent-orders row of the menu list ({@link app.basket.ui.RecentOrder}
 * is one): the menu fragment tells it from the category and product rows by this type.
 */
public interface RecentOrderItem extends MenuListItem {
}

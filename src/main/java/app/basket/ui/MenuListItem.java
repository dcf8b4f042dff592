/*
 * A marker interface with no members that tags the row types a menu list can hold.
 */
package app.basket.ui;

public interface MenuListItem {
}

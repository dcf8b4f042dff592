package menu;

/** A callback a menu screen hands to its header; the implementing class carries what it needs. */
public interface MenuItemCallback {
}

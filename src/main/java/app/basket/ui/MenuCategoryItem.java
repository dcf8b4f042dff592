package app.basket.ui;

/**
 * List entry pairing a menu category with the title shown for it.
 */
public final class MenuCategoryItem implements MenuListItem {

    public final AbstractMenuCategory menuCategory;
    public final String title;
    /** menuCategory, under the name the menu fragment reads the visible row's category by. */
    public final AbstractMenuCategory category;

    public MenuCategoryItem(AbstractMenuCategory menuCategory, String title) {
        this.menuCategory = menuCategory;
        this.title = title;
        this.category = menuCategory;
    }
}

package preorder2;

/** Which panel of the pre-order menu is open: the menu itself, the category list or the filters. */
public enum MenuTab {
    MAIN,
    CATEGORIES,
    FILTERS
}

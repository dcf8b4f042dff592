package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryGroupList {

    public final MenuCategoryGroup categoryGroup;
    public final List items;

    /** The same list, typed, under the name the order code reads. */
    public final List<MenuCategoryWithProducts> categories;

    /**
     * The group must not be null; the item list is stored as given.
     */
    /** categoryGroup, as the menu search reads it. */
    public final MenuCategoryGroup getGroup() {
        return categoryGroup;
    }

    public CategoryGroupList(final MenuCategoryGroup menuCategoryGroup, final ArrayList items) {
        Intrinsics.checkNotNullParameter(menuCategoryGroup, "categoryGroup");
        categoryGroup = menuCategoryGroup;
        this.items = items;
        this.categories = items;
    }
}

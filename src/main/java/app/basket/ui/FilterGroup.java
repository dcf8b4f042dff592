/*
 * Immutable description of one filter group: its item type, id, title and option list. Type, id
 * and title are rejected if null.
 */
package app.basket.ui;

import app.order.ItemType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroup {

    public final ItemType filterType;
    public final String id;
    public final String title;
    /**
     * Not null-checked; MenuCategoryAdapter hands this list straight to the nested filter adapter
     * on every bind.
     */
    public final List filters;

    public FilterGroup(ItemType filterType, String id, String title, ArrayList filters) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.filterType = filterType;
        this.id = id;
        this.title = title;
        this.filters = filters;
    }
}

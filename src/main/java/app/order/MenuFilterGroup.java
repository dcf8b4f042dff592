/*
 * Groups the filters offered under one filter type, with an id and a title. type, id and entries
 * are second names for filterType, groupId and filters, set from the same constructor arguments.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.stripe.android.DataClassSupport;

public final class MenuFilterGroup {

    public final ItemType filterType;
    public final String groupId;
    public final String groupTitle;
    public final List filters;
    /** The type, id and filters under the names the menu's filter steps read them by. */
    public final ItemType type;
    public final String id;
    public final List<MenuFilter> entries;

    public MenuFilterGroup(final ItemType intent, final String groupId, final String groupTitle, final ArrayList filters) {
        filterType = intent;
        this.groupId = groupId;
        this.groupTitle = groupTitle;
        // The passed ArrayList is stored without copying, so later changes to it show in filters,
        // in entries, and in equals and hashCode alike.
        this.filters = filters;
        this.type = intent;
        this.id = groupId;
        this.entries = filters;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuFilterGroup)) return false;
        final MenuFilterGroup other = (MenuFilterGroup) o;
        final ItemType intent = other.filterType;
        // filterType is compared by reference with !=, not with equals.
        if (filterType != intent) return false;
        if (!Intrinsics.areEqual(groupId, other.groupId)) return false;
        if (!Intrinsics.areEqual(groupTitle, other.groupTitle)) return false;
        if (!Intrinsics.areEqual(filters, other.filters)) return false;
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on filterType and filters directly, so both must be non-null to hash.
        // groupId and groupTitle go through hashString, with each step multiplied by 31.
        return DataClassSupport.hashString(groupTitle,
            DataClassSupport.hashString(groupId, filterType.hashCode() * 31, 31),
            31) + filters.hashCode();
    }

    @Override
    public String toString() {
        return "MenuFilterGroup(filterType=" + filterType +
            ", id=" + groupId +
            ", title=" + groupTitle +
            ", filters=" + filters + ")";
    }
}

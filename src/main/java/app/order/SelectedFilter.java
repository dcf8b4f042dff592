/*
 * A filter picked in the menu, identified by an item type, a group id and a filter id. The two ids
 * are also stored under four alias fields, so different callers read the same values by their own
 * names. Equality and hashing use only type, groupId and filterId, and the class is not
 * Parcelable.
 */
package app.order;

import text.TemplateBuilder;
import app.debugconfig.m_2;
public final class SelectedFilter {
    public final String filterId;
    public final String groupId;
    public final ItemType type;

    /** The group and filter ids under the names the filter toggling code uses. */
    public final String categoryId;
    public final String filterTag;
    /** The group and filter ids under the names the menu's filter steps store and match them by. */
    public final String id;
    public final String entryId;

    /**
     * itemType is not checked here, but hashCode calls type.hashCode(), so a null type makes
     * hashCode throw.
     */
    public SelectedFilter(ItemType itemType, String groupId, String filterId) {
        m_2.t(groupId, "groupId");
        m_2.t(filterId, "filterId");
        this.type = itemType;
        this.groupId = groupId;
        this.filterId = filterId;
        this.categoryId = groupId;
        this.filterTag = filterId;
        this.id = groupId;
        this.entryId = filterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedFilter)) {
            return false;
        }
        SelectedFilter selectedFilter = (SelectedFilter) obj;
        // type is compared with ==. The alias fields always hold the same values as groupId and
        // filterId, so they need no comparison.
        return this.type == selectedFilter.type && m_2.f(this.groupId, selectedFilter.groupId) && m_2.f(this.filterId, selectedFilter.filterId);
    }

    @Override
    public final int hashCode() {
        return this.filterId.hashCode() + util.HashUtil.hashString(this.groupId, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedFilter(type=");
        sb.append(this.type);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", filterId=");
        return TemplateBuilder.build(sb, this.filterId, ")");
    }
}

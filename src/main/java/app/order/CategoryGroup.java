package app.order;

import java.util.Objects;

/**
 * A group of menu categories that can be picked as a filter. NONE stands for no group picked; it
 * is told apart from other groups by identity.
 */
public final class CategoryGroup {
    public static final CategoryGroup NONE = new CategoryGroup("", null);

    public final String groupId;
    public final String title;

    public CategoryGroup(String groupId, String title) {
        this.groupId = groupId;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryGroup)) {
            return false;
        }
        CategoryGroup group = (CategoryGroup) other;
        return Objects.equals(groupId, group.groupId) && Objects.equals(title, group.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, title);
    }
}

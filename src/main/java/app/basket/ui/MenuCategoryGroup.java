/*
 * Wraps a domain category group as a menu list row, delegating equality, hash and text form to the
 * wrapped group, so two wrappers of equal groups compare equal.
 */
package app.basket.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCategoryGroup implements MenuListItem {

    public final app.order.MenuCategoryGroup categoryGroup;

    public MenuCategoryGroup(app.order.MenuCategoryGroup categoryGroup) {
        this.categoryGroup = categoryGroup;
    }


    @Override
    public final boolean equals(Object obj) {
        // Null or any other type returns false; otherwise the wrapped groups are compared
        // null-safely.
        if (!(obj instanceof MenuCategoryGroup)) {
            return false;
        }
        app.order.MenuCategoryGroup other = ((MenuCategoryGroup) obj).categoryGroup;
        return Intrinsics.areEqual(this.categoryGroup, other);
    }

    @Override
    public final int hashCode() {
        return this.categoryGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuCategoryGroup(categoryGroup=" + this.categoryGroup + ")";
    }
}

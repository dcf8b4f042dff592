/*
 * Holds a menu category's id and title as an immutable value. Its equality, hash and text form are
 * all built from those two fields, so two instances with the same pair are interchangeable.
 */
package app.basket.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AbstractMenuCategory {

    public final String id;
    public final String title;

    public AbstractMenuCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /** The category's title, under the name the menu list reads. */
    public final String getName() {
        return title;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractMenuCategory)) {
            return false;
        }
        AbstractMenuCategory other = (AbstractMenuCategory) obj;
        // Intrinsics.areEqual compares null-safely, so two categories with null ids but equal
        // titles count as equal.
        return (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title));
    }

    @Override
    public final int hashCode() {
        // Combines the fields as id hash times 31 plus title hash, which keeps it consistent with
        // equals; a null id contributes 0.
        return (((this.id == null ? 0 : this.id.hashCode()) * 31) + this.title.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("AbstractMenuCategory(id=").append(this.id).append(", title=").append(this.title).append(")").toString();
    }
}

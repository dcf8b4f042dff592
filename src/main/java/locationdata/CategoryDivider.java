/*
 * A list row that holds only a category title, with equality, hashing and printing all decided by
 * that title.
 */
package locationdata;

import java.util.Objects;

import app.location2.LocationItem;

/**
 * A category title row between the locations of a location list.
 */
public final class CategoryDivider implements LocationItem {
    public final String title;

    public CategoryDivider(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        // Titles are compared with Objects.equals, so two dividers with null titles are equal.
        return this == o || (o instanceof CategoryDivider && Objects.equals(title, ((CategoryDivider) o).title));
    }

    @Override
    public final int hashCode() {
        // A null title hashes to 0, which keeps hashCode consistent with equals.
        return Objects.hashCode(title);
    }

    @Override
    public final String toString() {
        return "CategoryDivider(title=" + title + ")";
    }
}

/*
 * Immutable model of one tag checkbox: id, display title and whether it is ticked. Changing the
 * tick means building a new instance through copyWithSelected. equals and hashCode cover all three
 * fields, so two tags that differ only in selection are unequal.
 */
package app.locations.filter;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableTag {
    /**
     * Starts true when the tag matches an entry in the dialog's selectedFilters argument.
     */
    public final boolean selected;
    public final String title;
    public final String id;

    public SelectableTag(String id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    /**
     * Copies id and title with the given flag; a null id or title fails the not-null check.
     */
    public static SelectableTag copyWithSelected(SelectableTag tag, boolean selected) {
        String id = tag.id;
        String title = tag.title;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        return new SelectableTag(id, title, selected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableTag)) {
            return false;
        }
        SelectableTag selectableTag = (SelectableTag) obj;
        if (!Intrinsics.areEqual(this.id, selectableTag.id) || !Intrinsics.areEqual(this.title, selectableTag.title) || this.selected != selectableTag.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal tags hash alike.
        return Boolean.hashCode(this.selected) + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectableTag(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", selected=");
        return sb.append(this.selected).append(")").toString();
    }
}

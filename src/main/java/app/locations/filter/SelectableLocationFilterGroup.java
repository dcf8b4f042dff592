/*
 * Immutable model of one filter group as shown in the dialog: id, title and its list of tags. The
 * dialog builds these in onCreate, the clear button derives unselected copies with copyWithTags,
 * and equals and hashCode compare all three fields.
 */
package app.locations.filter;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableLocationFilterGroup {
    public final String id;
    public final String title;
    /**
     * Holds SelectableTag items; the list is stored as passed, not copied.
     */
    public final List tags;

    public SelectableLocationFilterGroup(String id, String title, List tags) {
        this.id = id;
        this.title = title;
        this.tags = tags;
    }

    /**
     * Keeps id and title and swaps in the new tags; a null id or title fails the not-null check.
     */
    public static SelectableLocationFilterGroup copyWithTags(SelectableLocationFilterGroup group, ArrayList tags) {
        String str = group.id;
        Intrinsics.checkNotNullParameter(str, "id");
        String str2 = group.title;
        Intrinsics.checkNotNullParameter(str2, "title");
        return new SelectableLocationFilterGroup(str, str2, tags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableLocationFilterGroup)) {
            return false;
        }
        SelectableLocationFilterGroup group = (SelectableLocationFilterGroup) obj;
        if (!Intrinsics.areEqual(this.id, group.id) || !Intrinsics.areEqual(this.title, group.title) || !Intrinsics.areEqual(this.tags, group.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, title and tags, matching the fields that equals compares.
        return this.tags.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectableLocationFilterGroup(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }
}

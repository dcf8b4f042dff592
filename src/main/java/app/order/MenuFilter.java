/*
 * Value type for one selectable menu filter: an id, a title and an optional image URL, with the id
 * also held under the name id.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import text.TemplateBuilder;
import com.stripe.android.DataClassSupport;

public final class MenuFilter {

    public final String filterId;
    public final String title;
    public final String imageUrl;
    /** filterId, under the name the menu's filter steps match selections by. */
    public final String id;

    public MenuFilter(final String filterId, final String title, final String imageUrl) {
        this.filterId = filterId;
        this.title = title;
        this.imageUrl = imageUrl;
        // id always equals filterId, so equals and hashCode, which compare only filterId, stay
        // consistent with it.
        this.id = filterId;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuFilter)) return false;
        final MenuFilter other = (MenuFilter) o;
        final String id = other.filterId;
        // Fields are matched one by one with null-safe equality, so two filters with null titles
        // are equal when the rest agree.
        if (!Intrinsics.areEqual(filterId, id)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) return false;
        return true;
    }

    public final int hashCode() {
        // Hashing needs a non-null filterId, since its hashCode is called directly; a null
        // imageUrl adds 0.
        int i = filterId.hashCode() * 31;
        final int j = DataClassSupport.hashString(title, i, 31);
        final String string = imageUrl;
        return j + (string == null ? 0 : string.hashCode());
    }

    public final String toString() {
        return TemplateBuilder.build(new StringBuilder("MenuFilter(id=").append(filterId).append(", title=").append(title).append(", imageUrl="), imageUrl, ")");
    }
}

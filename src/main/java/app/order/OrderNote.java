/*
 * Value type for a note with a required title and description and optional content. It is
 * compared, hashed and printed over all three fields.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import text.TemplateBuilder;
import com.stripe.android.DataClassSupport;

public final class OrderNote {

    public final String title;
    public final String description;
    public final String content;

    public OrderNote(final String str, final String str2, final String str3) {
        // title and description must be non-null; content may be null.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "description");
        title = str;
        description = str2;
        content = str3;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderNote)) return false;
        final OrderNote other = (OrderNote) o;
        final String string = other.title;
        if (!Intrinsics.areEqual(title, string)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (!Intrinsics.areEqual(content, other.content)) return false;
        return true;
    }

    public final int hashCode() {
        // Starts from 31 × hash(title), folds in description through hashString, then adds
        // content's hash, or 0 when content is null.
        final int i = DataClassSupport.hashString(description, title.hashCode() * 31, 31);
        final String string = content;
        return i + (string == null ? 0 : string.hashCode());
    }

    public final String toString() {
        return TemplateBuilder.build(new StringBuilder("OrderNote(title=").append(title).append(", description=").append(description).append(", content="), content, ")");
    }
}

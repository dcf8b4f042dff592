/*
 * Immutable model for a checkout note with a required title and description and optional content.
 * Equality covers all three fields. NotesAdapter derives row ids from the title's hash, and it
 * hides the content line when content is null or blank.
 */
package app.checkout2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutOrderNote {

    public final String title;
    public final String description;
    public final String content;

    public CheckoutOrderNote(String title, String description, String content) {
        super();

        // title and description must be non-null, and their hashes are taken directly. content may
        // be null and hashes as 0.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        this.title = title;
        this.description = description;
        this.content = content;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckoutOrderNote)) {
            return false;
        } else {
            app.checkout2.CheckoutOrderNote other = (app.checkout2.CheckoutOrderNote) o;

            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines title, description and content with the 31 multiplier, using 0 for a null
        // content.
        int result = this.title.hashCode(); result = result * 31 + this.description.hashCode(); result = result * 31 + (this.content == null ? 0 : this.content.hashCode()); return result;
    }


    @Override
    public final String toString() {
        return "CheckoutOrderNote(title=" + this.title + ", description=" + this.description + ", content=" + this.content + ")";
    }
}

/*
 * Parcelable pair of tag group id and tag id naming one chosen filter. The dialog reads a list of
 * them from its selectedFilters argument and builds new ones on apply. writeToParcel and the
 * CREATOR handle the two strings in the same order, and equality and hashing use both ids.
 */
package app.locations.filter;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;
import text.TemplateBuilder;

public final class SelectedLocationFilter implements Parcelable {
    public static final Parcelable.Creator<SelectedLocationFilter> CREATOR = new Parcelable.Creator<SelectedLocationFilter>() {
        @Override
        public SelectedLocationFilter createFromParcel(Parcel in) {
            // Reads group id then tag id, the order writeToParcel writes them; a null read would
            // fail the constructor's not-null check.
            return new SelectedLocationFilter(in.readString(), in.readString());
        }

        @Override
        public SelectedLocationFilter[] newArray(int size) {
            return new SelectedLocationFilter[size];
        }
    };
    public final String tagGroupId;
    public final String tagId;

    public SelectedLocationFilter(String tagGroupId, String tagId) {
        Intrinsics.checkNotNullParameter(tagGroupId, "tagGroupId");
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        this.tagGroupId = tagGroupId;
        this.tagId = tagId;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedLocationFilter)) {
            return false;
        }
        SelectedLocationFilter other = (SelectedLocationFilter) obj;
        return Intrinsics.areEqual(this.tagGroupId, other.tagGroupId) && Intrinsics.areEqual(this.tagId, other.tagId);
    }

    @Override
    public final int hashCode() {
        // The hash is the group id hash times 31 plus the tag id hash, consistent with equals.
        return this.tagId.hashCode() + (this.tagGroupId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedLocationFilter(tagGroupId=");
        sb.append(this.tagGroupId);
        sb.append(", tagId=");
        return TemplateBuilder.build(sb, this.tagId, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order must match CREATOR.createFromParcel.
        out.writeString(this.tagGroupId);
        out.writeString(this.tagId);
    }
}

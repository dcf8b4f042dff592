/*
 * Parcelable description of a menu category group: an id, an optional title, the ids of the
 * categories it contains, a sort position, an optional image URL and a showLarge flag. A shared
 * recentOrders group, built once at class load, stands for recent orders. equals, hashCode and
 * toString cover all six fields, and writeToParcel sends them in one fixed order.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;
import text.TemplateBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;
import com.stripe.android.DataClassSupport;

public final class MenuCategoryGroup implements Parcelable {

    public static final Parcelable.Creator<MenuCategoryGroup> CREATOR = new ParcelCreator(26);
    public static final MenuCategoryGroup recentOrders;
    /** recentOrders under the name the menu mappers read. */
    public static final MenuCategoryGroup RECENT_ORDERS;

    public final String groupId;
    public final String title;
    public final List categoryIds;
    public final int sortOrder;
    public final String imageUrl;
    public final boolean showLarge;

    static {
        // The id is a random UUID drawn once per class load, so it changes between process runs
        // and cannot serve as a stable way to recognise this group.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Integer.MIN_VALUE puts this group first whenever groups are sorted ascending by
        // sortOrder. It lists no category ids, has no image and is not shown large.
        recentOrders = new MenuCategoryGroup(string, "Recent Orders", java.util.Collections.emptyList(), Integer.MIN_VALUE, null, false);
        // Both names refer to one instance, so reference checks against either name agree.
        RECENT_ORDERS = recentOrders;
    }

    public MenuCategoryGroup(final String groupId, final String groupTitle, final List categoryIds, final int sortOrder, final String imageUrl, final boolean showLarge) {
        // groupId and categoryIds must be non-null. title and imageUrl may be null, and equals,
        // hashCode and toString accept that.
        Intrinsics.checkNotNullParameter(groupId, "id");
        Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
        this.groupId = groupId;
        title = groupTitle;
        this.categoryIds = categoryIds;
        this.sortOrder = sortOrder;
        this.imageUrl = imageUrl;
        this.showLarge = showLarge;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategoryGroup)) return false;
        final MenuCategoryGroup other = (MenuCategoryGroup) o;
        final String valued = other.groupId;
        if (!Intrinsics.areEqual(this.groupId, valued)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.categoryIds, other.categoryIds)) return false;
        if (this.sortOrder != other.sortOrder) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        if (this.showLarge != other.showLarge) return false;
        return true;
    }

    public final int hashCode() {
        int i = this.groupId.hashCode() * 31;
        final String string = this.title;
        int j = (i + (string == null ? 0 : string.hashCode())) * 31;
        return Boolean.hashCode(this.showLarge) + (
            DataClassSupport.hashInt(this.sortOrder,
                DataClassSupport.hashList(this.categoryIds, j, 31), 31) +
                (this.imageUrl != null ? this.imageUrl.hashCode() : 0)
        ) * 31;
    }

    public final String toString() {
        return TemplateBuilder.build(new StringBuilder("MenuCategoryGroup(id=").append(this.groupId).append(", title=")
            .append(this.title).append(", categoryIds=").append(this.categoryIds).append(", sort=").append(this.sortOrder)
            .append(", imageUrl=").append(this.imageUrl).append(", showLarge="), this.showLarge, ")");
    }

    /**
     * Writes the id, title, category-id list, sortOrder and imageUrl, then showLarge as 1 or 0.
     * Any reader of these parcels must take the fields in this same order and with these types.
     */
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.groupId);
        dest.writeString(this.title);
        dest.writeStringList(this.categoryIds);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.showLarge ? 1 : 0);
    }
}

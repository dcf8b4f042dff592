/*
 * A past order made up of its date and the list of items it held, passed between screens as a
 * Parcelable. writeToParcel writes the date as a Serializable, then the item count and each item.
 * ParcelCreator kind 0 reads the date, the count and that many RecentOrderItem records back in
 * that order.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.HashUtil;
import app.debugconfig.m_2;
public final class RecentOrder implements Parcelable {
    public static final Parcelable.Creator<RecentOrder> CREATOR = new ParcelCreator(0);
    public final Date date;
    /**
     * writeToParcel casts every element to RecentOrderItem, so any other
     * element type throws ClassCastException there.
     */
    public final List<RecentOrderItem> products;

    /** The same list, typed, under the name the menu reads. */
    public final List<RecentOrderItem> items;

    public RecentOrder(Date date, List list) {
        m_2.t(date, "date");
        m_2.t(list, "products");
        this.date = date;
        this.products = list;
        // Both fields point to the same list object, so a change made through one is seen through
        // the other.
        this.items = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentOrder)) {
            return false;
        }
        RecentOrder recentOrder = (RecentOrder) obj;
        // Compares only date and products; items refers to the same list.
        return m_2.f(this.date, recentOrder.date) && m_2.f(this.products, recentOrder.products);
    }

    @Override
    public final int hashCode() {
        // The hash is date.hashCode() * 31 + products.hashCode(), so two orders with equal dates
        // and equal lists hash alike.
        return this.products.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecentOrder(date=" + this.date + ", products=" + this.products + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        m_2.t(parcel, "out");
        parcel.writeSerializable(this.date);
        // Writes the list size, then each item follows.
        Iterator iterator = HashUtil.writeSizeAndIterate(this.products, parcel);
        while (iterator.hasNext()) {
            ((RecentOrderItem) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}

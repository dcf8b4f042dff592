/*
 * One line of a past order: a basket product and how many of it were ordered. The product is
 * written through its own writeToParcel, followed by the quantity. ParcelCreator kind 1 reads a
 * BasketProduct through its CREATOR and then the int, in that order.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import basket.BasketProduct;
import app.debugconfig.m_2;
public final class RecentOrderItem implements Parcelable {
    public static final Parcelable.Creator<RecentOrderItem> CREATOR = new ParcelCreator(1);
    public final BasketProduct product;
    /**
     * There is no range check, so zero or negative quantities are stored and parceled as given.
     */
    public final int quantity;

    public RecentOrderItem(BasketProduct product, int quantity) {
        m_2.t(product, "product");
        this.product = product;
        this.quantity = quantity;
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
        if (!(obj instanceof RecentOrderItem)) {
            return false;
        }
        RecentOrderItem recentOrderItem = (RecentOrderItem) obj;
        return m_2.f(this.product, recentOrderItem.product) && this.quantity == recentOrderItem.quantity;
    }

    @Override
    public final int hashCode() {
        // For example, quantity 2 adds 2 to product.hashCode() * 31, because Integer.hashCode
        // returns the value itself.
        return Integer.hashCode(this.quantity) + (this.product.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecentOrderItem(product=" + this.product + ", quantity=" + this.quantity + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        m_2.t(parcel, "out");
        this.product.writeToParcel(parcel, flags);
        parcel.writeInt(this.quantity);
    }
}

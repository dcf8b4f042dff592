/*
 * Immutable value for one order line holding id, count, title, optional modifiers and price, with
 * equality, hashing and text all derived from these five fields.
 */
package app.order5;

import kotlin.jvm.internal.Intrinsics;

/*
 * A representation of an item in an order
 */
public final class SummarisedOrderItem {
    public final String id;
    public final int count;
    public final String title;
    public final String modifiers;
    public final double price;

    public SummarisedOrderItem(String id, int count, String title, String modifiers, double price) {
        this.id = id;
        this.count = count;
        this.title = title;
        this.modifiers = modifiers;
        this.price = price;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummarisedOrderItem)) {
            return false;
        }
        SummarisedOrderItem summarisedOrderItem = (SummarisedOrderItem) obj;
        // Price is compared with Double.compare, so two NaN prices count as equal while 0.0 and
        // -0.0 do not.
        return Intrinsics.areEqual(this.id, summarisedOrderItem.id) && this.count == summarisedOrderItem.count && Intrinsics.areEqual(this.title, summarisedOrderItem.title) && Intrinsics.areEqual(this.modifiers, summarisedOrderItem.modifiers) && Double.compare(this.price, summarisedOrderItem.price) == 0;
    }

    public final int hashCode() {
        // Calls id.hashCode directly, so hashing needs a non-null id, while a null modifiers value
        // adds zero.
        int compC = util.HashUtil.hashInt(this.count, this.id.hashCode() * 31, 31);
        int q = util.HashUtil.hashString(this.title, compC, 31) + (this.modifiers == null ? 0 : this.modifiers.hashCode());
        // The price hash is added last, after the accumulated value is multiplied by 31.
        return Double.hashCode(this.price) + q * 31;
    }

    public final String toString() {
        return "SummarisedOrderItem(id=" + this.id + ", count=" + this.count + ", title=" + this.title + ", modifiers=" + this.modifiers + ", price=" + this.price + ")";
    }
}

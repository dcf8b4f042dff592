/*
 * Immutable model for one order line: a title, an optional subtitle, a price, a quantity and an
 * untyped extra value. Every field takes part in equals and hashCode, so list diffing treats any
 * changed field as a changed item. ItemsAdapter renders these rows, formats price with
 * CurrencyFormat.formatCurrencyCents, and shows the counter only when quantity is above zero.
 */
package app.checkout2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutOrderItem {

    public final String title;
    public final String subtitle;
    public final double price;
    public final int quantity;
    /**
     * extra is compared through its own equals, so its type decides whether two items with equal
     * other fields match.
     */
    public final Object extra;

    public CheckoutOrderItem(String title, String subtitle, double price, int quantity, Object extra) {
        super();

        // Only title is required. subtitle and extra may be null, and hashCode counts a null as 0.
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.quantity = quantity;
        this.extra = extra;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckoutOrderItem)) {
            return false;
        } else {
            app.checkout2.CheckoutOrderItem other = (app.checkout2.CheckoutOrderItem) o;

            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (Double.compare(this.price, other.price) != 0) {
                return false;
            } else if (this.quantity != other.quantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.extra, other.extra)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Chains every field with the 31 multiplier in declaration order, substituting 0 for a
        // null subtitle or extra.
        int result = this.title.hashCode(); result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode()); result = result * 31 + Double.hashCode(this.price); result = result * 31 + Integer.hashCode(this.quantity); result = result * 31 + (this.extra == null ? 0 : this.extra.hashCode()); return result;
    }


    @Override
    public final String toString() {
        return "CheckoutOrderItem(title=" + this.title + ", subtitle=" + this.subtitle + ", price=" + this.price + ", quantity=" + this.quantity + ", extra=" + this.extra + ")";
    }
}

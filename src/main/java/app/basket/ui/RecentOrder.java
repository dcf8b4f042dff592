/*
 * Wraps a domain recent order as a menu recent-order entry, delegating equality, hash and text
 * form to the wrapped order, so two wrappers of equal orders compare equal.
 */
package app.basket.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RecentOrder implements menu.RecentOrderItem {

    public final app.order.RecentOrder order;

    public RecentOrder(app.order.RecentOrder order) {
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any other type returns false before the wrapped orders are compared null-safely.
        if (!(obj instanceof RecentOrder)) {
            return false;
        }
        app.order.RecentOrder other = ((RecentOrder) obj)
                .order;
        return Intrinsics.areEqual(this.order, other);
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentOrder(order=" + this.order + ")";
    }
}

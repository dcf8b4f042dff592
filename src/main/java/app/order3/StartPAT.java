/*
 * Wraps one order as a StartPATItem, and two instances are equal exactly when their wrapped orders
 * are equal.
 */
package app.order3;

import com.dorvono.peppersdk.model.order.OrderV4;

import java.util.Objects;

public final class StartPAT implements StartPATItem {
    public final OrderV4 order;

    public StartPAT(OrderV4 order) {
        this.order = order;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof StartPAT) && Objects.equals(this.order, ((StartPAT) obj).order);
    }

    public final int hashCode() {
        // Unlike equals, which accepts a null order, this calls order.hashCode() directly and so
        // needs a non-null order.
        return this.order.hashCode();
    }

    public final String toString() {
        return "StartPAT(order=" + this.order + ')';
    }
}

/*
 * An order together with its Google Pay payment result. Both must be non-null, and the order is
 * checked after the super call because Java requires that call to come first.
 */
package app.order;

import app.googlepay.GooglePayPaymentResult;
import com.dorvono.peppersdk.model.order.OrderV4;
import kotlin.jvm.internal.Intrinsics;

public final class OrderWithPayment extends OrderBase {

    public final GooglePayPaymentResult payment;

    public OrderWithPayment(final OrderV4 order2, final GooglePayPaymentResult payment) {
        super(order2);
        Intrinsics.checkNotNullParameter(order2, "order");
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.payment = payment;
    }
}

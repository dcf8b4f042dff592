package app.bill2;

import java.util.List;

/**
 * A priced line of an order or a bill: its unit price, its quantity, and the lines under it, each
 * priced per unit of this one (OrderUiUtils.calculateItemTotal adds them up).
 */
public class PaymentItem {
    public final double price;
    public final int quantity;
    public final List subItems;

    public PaymentItem(double price, int quantity, List subItems) {
        this.price = price;
        this.quantity = quantity;
        this.subItems = subItems;
    }
}

package app.order2;

/** One row of the order details list: a title, an ordered item or a payment. */
public interface OrderItem {
}

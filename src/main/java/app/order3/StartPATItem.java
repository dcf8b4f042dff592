package app.order3;

/** What starting a pay-at-table order goes on with: the order found, or the location to pick it at. */
public interface StartPATItem extends orders.OrderResult {
}

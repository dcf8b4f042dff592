package orders;

/**
 * What the start-order dialog hands back once an order is started: the pay-at-table order found
 * (app.order3.StartPAT) or the location to pick it at (app.order3.StartPATLocation).
 */
public interface OrderResult {
}

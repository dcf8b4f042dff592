package app.bill2;

/**
 * How the person paying splits the bill: by the items they take (PaidItemsRequest), by a number of
 * equal shares (CountSplitRequest) or by an amount of their own choosing (PercentSplitRequest).
 * No OrderInfo at all means paying the whole balance.
 */
public sealed interface OrderInfo permits PaidItemsRequest, CountSplitRequest, PercentSplitRequest {
}

package app.bill2;

/**
 * What a line of the bill stands for: an ordered item, a tip, a charge or discount, or a payment
 * already made.
 */
public enum LineItemType {
    ITEM,
    TIP,
    ADJUSTMENT,
    PAYMENT_RECORD
}

/*
 * Carries the amount entered for a custom split as an OrderInfo; equality, hash and text use that
 * amount alone.
 */
package app.bill2;

/**
 * A custom split: this payment covers the amount the person entered.
 */
public final class PercentSplitRequest implements OrderInfo {
    public final double amount;

    public PercentSplitRequest(double amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, consistent with
        // Double.hashCode.
        return other instanceof PercentSplitRequest && Double.compare(amount, ((PercentSplitRequest) other).amount) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(amount);
    }

    @Override
    public String toString() {
        return "PercentSplitRequest(amount=" + amount + ")";
    }
}

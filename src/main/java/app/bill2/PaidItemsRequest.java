package app.bill2;

import java.util.List;

/**
 * A split by item: this payment covers the order items with these ids, one id per unit.
 */
public final class PaidItemsRequest implements OrderInfo {
    public final List<String> paidItemsIds;

    public PaidItemsRequest(List<String> paidItemsIds) {
        this.paidItemsIds = paidItemsIds;
    }

    /** The ids of the items paid for, as the payment request sends them. */
    public List<String> getItemIds() {
        return paidItemsIds;
    }

    /** The same ids, as the payment request reads them. */
    public List<String> getGroups() {
        return paidItemsIds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaidItemsRequest && paidItemsIds.equals(((PaidItemsRequest) other).paidItemsIds);
    }

    @Override
    public int hashCode() {
        return paidItemsIds.hashCode();
    }

    @Override
    public String toString() {
        return "PaidItemsRequest(paidItemsIds=" + paidItemsIds + ")";
    }
}

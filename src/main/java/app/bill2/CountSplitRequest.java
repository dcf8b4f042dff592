package app.bill2;

/**
 * An equal split: the balance is divided into splitCount shares and this payment covers
 * shareCount of them.
 */
public final class CountSplitRequest implements OrderInfo {
    public final int splitCount;
    public final int shareCount;

    public CountSplitRequest(int splitCount, int shareCount) {
        this.splitCount = splitCount;
        this.shareCount = shareCount;
    }

    /** The number of shares this payment covers. */
    public int getCount() {
        return shareCount;
    }

    /** The number of shares the balance is still divided into. */
    public int getRemaining() {
        return splitCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountSplitRequest)) {
            return false;
        }
        CountSplitRequest request = (CountSplitRequest) other;
        return splitCount == request.splitCount && shareCount == request.shareCount;
    }

    @Override
    public int hashCode() {
        return splitCount * 31 + shareCount;
    }

    @Override
    public String toString() {
        return "CountSplitRequest(splitCount=" + splitCount + ", shareCount=" + shareCount + ")";
    }
}

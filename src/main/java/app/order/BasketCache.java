/*
 * Immutable record of a basket's items and time slot, together with the OrderV4 result computed
 * for them and the millisecond timestamp of that computation. equals and hashCode cover those four
 * fields, and createdAt is a second name for the timestamp.
 */
package app.order;

import com.dorvono.peppersdk.model.order.OrderV4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import util.HashUtil;

public final class BasketCache {

    public final List items;
    public final TimeSlot timeSlot;
    public final long timestamp;
    public final OrderV4 result;
    /** timestamp (when the totals were calculated, in ms), under the name the totals step compares. */
    public final long createdAt;

    public BasketCache(final List items, final TimeSlot timeSlot, final long timestamp, final OrderV4 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.items = items;
        this.timeSlot = timeSlot;
        this.timestamp = timestamp;
        this.result = result;
        // createdAt is always set from timestamp, so leaving it out of equals and hashCode keeps
        // the two consistent.
        this.createdAt = timestamp;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BasketCache)) return false;
        final BasketCache other = (BasketCache) o;
        final List items = other.items;
        if (!Intrinsics.areEqual(this.items, items)) return false;
        if (!Intrinsics.areEqual(timeSlot, other.timeSlot)) return false;
        if (timestamp != other.timestamp) return false;
        if (!Intrinsics.areEqual(result, other.result)) return false;
        return true;
    }

    public final int hashCode() {
        // items.hashCode() is called without a null check, so hashing needs non-null items. A null
        // timeSlot adds 0, and the running value is multiplied by 31 before each next field is
        // added.
        int i = this.items.hashCode() * 31;
        final TimeSlot slot = this.timeSlot;
        int j = (i + (slot == null ? 0 : slot.hashCode())) * 31;
        return result.hashCode() + HashUtil.hashLong(timestamp, j, 31);
    }

    public final String toString() {
        return "BaskedCallCache(items=" + items + ", timeSlot=" + timeSlot + ", timestamp=" + timestamp + ", result=" + result + ")";
    }
}

/*
 * Captures a basket's items and time slot; the constructor takes untyped arguments and casts them.
 */
package app.order;

import app.checkout2.CheckoutAward;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BasketSnapshot {

    public final List items;
    public final TimeSlot timeSlot;

    public BasketSnapshot(final List items4, final Object checkoutAward, final Object timeSlot) {
        super();
        Intrinsics.checkNotNull(items4);
        this.items = items4;
        // Throws ClassCastException unless checkoutAward is null or a CheckoutAward, and the same
        // holds for timeSlot with TimeSlot.
        final CheckoutAward skipReview = (CheckoutAward) checkoutAward;
        this.timeSlot = (TimeSlot) timeSlot;
    }
}

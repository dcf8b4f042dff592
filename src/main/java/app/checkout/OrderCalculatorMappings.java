package app.checkout;

import com.dorvono.peppersdk.model.order.AdjustmentType;

/**
 * Switch cases of OrderCalculator.buildLineItems. Adjustments: 1 tip, 2 discount, 3 charge, 0
 * none. Payments by type ordinal: the in-app ones (card 3, Apple Pay 4, Google Pay 5, gift card 6)
 * map to cases 1 to 4 and are attributed to their user; cash and other types map to 0.
 */
final class OrderCalculatorMappings {
    static final int[] adjustmentTypes;
    static final int[] paymentTypes;

    static {
        int[] adjustments = new int[AdjustmentType.values().length];
        adjustments[AdjustmentType.TIP.ordinal()] = 1;
        adjustments[AdjustmentType.DISCOUNT.ordinal()] = 2;
        adjustments[AdjustmentType.CHARGE.ordinal()] = 3;
        adjustmentTypes = adjustments;
        int[] payments = new int[7];
        payments[3] = 1;
        payments[4] = 2;
        payments[5] = 3;
        payments[6] = 4;
        paymentTypes = payments;
    }

    private OrderCalculatorMappings() {
    }
}

package app.checkout.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.view.Optional;

import org.junit.Test;

/** The split-by-shares screen's arithmetic, as its presenter combines it. */
public class SplitBySharesRulesTest {
    @Test
    public void sharesOfTheBillOrAnAmountWithinIt() {
        // A 90.00 bill among 3 guests, 2 shares taken: 30.00 a guest, 60.00 to pay.
        double perGuest = (Double) CheckoutComparisons.SCALE_AMOUNT.invoke(90.0, 3);
        double shares = (Double) CheckoutComparisons.PAYMENT_RANGE_CHECK.invoke(perGuest, 2);
        assertEquals(60.0, shares, 1e-9);
        // An amount entered replaces the shares' price.
        assertEquals(45.0, (Double) CheckoutComparisons.EMPTY_CAN_ADD_PAIR.invoke(shares, new Optional<>(45.0)), 1e-9);
        assertEquals(60.0, (Double) CheckoutComparisons.EMPTY_CAN_ADD_PAIR.invoke(shares, new Optional<>(null)), 1e-9);
        // One more share fits only while the shares are fewer than the guests.
        assertTrue((Boolean) CheckoutComparisons.SPLIT_PRICE_CHECK.invoke(2, 3));
        assertFalse((Boolean) CheckoutComparisons.SPLIT_PRICE_CHECK.invoke(3, 3));
        // The amount entered may be the whole bill, but no more.
        assertTrue((Boolean) CheckoutComparisons.TOTAL_CHECK.invoke(90.0, new Optional<>(90.0)));
        assertFalse((Boolean) CheckoutComparisons.TOTAL_CHECK.invoke(90.0, new Optional<>(90.01)));
        assertTrue((Boolean) CheckoutComparisons.TOTAL_CHECK.invoke(90.0, new Optional<>(null)));
    }
}

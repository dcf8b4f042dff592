/*
 * Checks the shared ViewUtils helpers against fixed inputs and exact expected results, so a change
 * to any rounding, labelling, grouping or hashing rule fails here.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

/** The money, label, grouping and hashing rules that the screens share through ViewUtils. */
public class ViewUtilsTest {

    @Test
    public void moneyIsRoundedToTwoDecimalsHalfUp() {
        // As a double, 1.005 lies just below 1.005, and the delta of 0 demands an exact match, so
        // roundAmount must still give 1.01 rather than round the binary value down.
        assertEquals(1.01, ViewUtils.roundAmount(1.005), 0);
        assertEquals(2.34, ViewUtils.roundAmount(2.344), 0);
        // The negative half also rounds away from zero, to -1.01.
        assertEquals(-1.01, ViewUtils.roundAmount(-1.005), 0);
    }

    @Test
    public void quantityLabelsShowACountAboveOne() {
        assertEquals("2x Latte", ViewUtils.formatWithQuantity(2, "Latte"));
        assertEquals("Latte", ViewUtils.formatWithQuantity(1, "Latte"));
        // A null quantity gives the bare name, as a count of 1 does.
        assertEquals("Latte", ViewUtils.formatQuantityName(null, "Latte"));
        assertEquals(null, ViewUtils.nullIfBlank("  "));
    }

    @Test
    public void equalKeysAreCountedInFirstSeenOrder() {
        List<Pair<Integer, String>> grouped = ViewUtils.countGrouped(Arrays.asList("b", "a", "b", "c", "b"), s -> s);
        // In b, a, b, c, b, "b" is seen first and three times, so it leads with 3; "a" and "c"
        // follow with 1 each.
        assertEquals(Arrays.asList(new Pair<>(3, "b"), new Pair<>(1, "a"), new Pair<>(1, "c")), grouped);
        assertTrue(ViewUtils.sameElements(Arrays.asList("a", "b"), Arrays.asList("b", "a")));
        assertFalse(ViewUtils.sameElements(Arrays.asList("a", "b"), Arrays.asList("a", "c")));
    }

    @Test
    public void hashIsLowerCaseHexSha512() {
        // The digest of "abc" is 64 bytes, written as 128 lower-case hex digits.
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", ViewUtils.hash("abc"));
    }
}

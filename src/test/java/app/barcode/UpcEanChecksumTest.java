/*
 * Tests the UPC/EAN check-digit helper: computing the check digit of a payload, and validating a
 * whole code by checking its last digit against the rest.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.FormatException;

import org.junit.Test;

public class UpcEanChecksumTest {

    @Test
    public void checkDigitWeighsDigitsFromTheRight() throws FormatException {
        // Weights 3 and 1 alternate from the rightmost digit: 3×3 + 2×1 + 1×3 = 14, and the next
        // multiple of ten, 20, minus 14 gives 6.
        assertEquals(6, UpcEanChecksum.computeCheckDigit("123"));
        // EAN-13 4006381333931: payload 400638133393, check digit 1
        assertEquals(1, UpcEanChecksum.computeCheckDigit("400638133393"));
        // UPC-A 036000291452: payload 03600029145, check digit 2
        assertEquals(2, UpcEanChecksum.computeCheckDigit("03600029145"));
    }

    @Test
    public void validatesTheLastDigitAgainstThePayload() throws FormatException {
        assertTrue(UpcEanChecksum.isValid("4006381333931"));
        assertFalse(UpcEanChecksum.isValid("4006381333932"));
        assertFalse(UpcEanChecksum.isValid(""));
        // a non-digit check character never matches
        assertFalse(UpcEanChecksum.isValid("400638133393X"));
    }

    @Test(expected = FormatException.class)
    public void aNonDigitInThePayloadIsAFormatError() throws FormatException {
        // Unlike a bad check character, a non-digit inside the payload throws rather than
        // returning false.
        UpcEanChecksum.isValid("40063813A3931");
    }
}

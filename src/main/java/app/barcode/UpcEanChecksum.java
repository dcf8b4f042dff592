/*
 * Holds the UPC/EAN bar-width tables that subclass readers share, plus the modulo-10 check-digit
 * arithmetic, and leaves only the code length to subclasses. A static initializer builds the
 * reversed digit table once at class load. isValid passes all but the last character to
 * computeCheckDigit.
 */
package app.barcode;

import com.google.zxing.FormatException;
import com.google.zxing.oned.OneDReader;

abstract public class UpcEanChecksum extends OneDReader {

    public static final int[] startGuardPattern = {1, 1, 1};
    public static final int[] middleGuardPattern = {1, 1, 1, 1, 1};
    public static final int[][] digitPatterns = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };
    /**
     * Filled by the static block below: indices 0-9 hold digitPatterns and 10-19 hold their
     * reversals, so subtracting 10 from an index gives back the digit.
     */
    public static final int[][] allDigitPatterns = new int[20][];
    public static final int[] endGuardPattern = {1, 1, 1, 1, 1, 1};

    /** How many digits a code of the reader's format holds. */
    public abstract int getCodeLength();

    static {
        // Entries 0-9 are the digit patterns, entries 10-19 the same patterns reversed.
        System.arraycopy(digitPatterns, 0, allDigitPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = digitPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            allDigitPatterns[i] = reversedWidths;
        }
    }

    public static boolean isValid(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }

        // A non-digit final character gives -1, which no computed check digit from 0 to 9 matches,
        // so the call returns false instead of throwing.
        int check = Character.digit(s.charAt(length - 1), 10);
        return computeCheckDigit(s.subSequence(0, length - 1)) == check;
    }

    /**
     * Weights digits from the right: 3 for the last digit and every second one before it, 1 for
     * the rest. Any non-digit throws FormatException. For "1234567": (7+5+3+1)*3 = 48, plus 6+4+2
     * gives 60, and (1000-60)%10 = 0.
     */
    public static int computeCheckDigit(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        return (1000 - sum) % 10;
    }

}

/*
 * Tests that the byte value wraps a copy of its input, compares and hashes by content, and prints
 * its bytes as hex.
 */
package app.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ImmutableBytesTest {

    @Test
    public void keepsItsOwnCopyAndComparesByContent() {
        byte[] data = {1, 2, (byte) 0xff};
        ImmutableBytes value = ImmutableBytes.wrap(data);
        // Changing the caller's array after wrapping leaves the value as it was.
        data[0] = 9;
        assertEquals(ImmutableBytes.wrap(new byte[] {1, 2, (byte) 0xff}), value);
        assertEquals(ImmutableBytes.wrap(new byte[] {1, 2, (byte) 0xff}).hashCode(), value.hashCode());
        assertNotEquals(ImmutableBytes.wrap(new byte[] {1, 2}), value);
        assertEquals("Bytes(0102ff)", value.toString());
        // only the first offset bytes are kept
        assertEquals(ImmutableBytes.wrap(new byte[] {1, 2}), new ImmutableBytes(new byte[] {1, 2, 3}, 2));
    }
}

/*
 * Checks an iterator over the two-level, 32-wide trie that the helper builds. It reads forward
 * from 30 to the end, then backward past its start down to 0, and, when started at the end, it
 * reads backward first.
 */
package app.collections.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class TrieIteratorTest {

    /** A two-level trie of 0..count-1: the root holds leaves of 32 values each. */
    private static Object[] trie(int count) {
        Object[] root = new Object[32];
        for (int i = 0; i < count; i++) {
            // A leaf is made on first use, so 70 values fill leaves 0 to 2, and 69 lands at
            // root[2][5].
            if (root[i >> 5] == null) {
                root[i >> 5] = new Object[32];
            }
            ((Object[]) root[i >> 5])[i & 31] = i;
        }
        return root;
    }

    @Test
    public void walksAcrossLeavesInBothDirections() {
        TrieIterator it = new TrieIterator(trie(70), 30, 70, 2);
        for (int i = 30; i < 70; i++) {
            assertEquals(i, it.next());
        }
        assertFalse(it.hasNext());
        for (int i = 69; i >= 0; i--) {
            assertEquals(i, it.previous());
        }
        assertFalse(it.hasPrevious());
    }

    @Test
    public void startingAtTheEndReadsTheLastElementFirst() {
        // With 64 values, leaves 0 and 1 are both full, and 63, the first value read, sits at
        // root[1][31].
        TrieIterator it = new TrieIterator(trie(64), 64, 64, 2);
        assertEquals(63, it.previous());
        assertEquals(62, it.previous());
    }
}

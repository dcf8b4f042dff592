/*
 * Walks a trie whose nodes hold 32 slots each, keeping in nodes the chain from the root down to
 * the leaf that holds the current index. next and previous move the index by one and, through
 * resetPath, rebuild only the lower levels whose 5-bit index group changed. When the end is
 * reached the path is left on the last element, so previous can step back without a rebuild.
 */
package app.collections.persistent

import java.util.NoSuchElementException

class TrieIterator(
    root: Array<Any?>,
    startIndex: Int,
    totalSize: Int,
    var depth: Int
) : TrieIteratorBase(startIndex, totalSize) {

    var nodes = arrayOfNulls<Any>(depth)
    var reachedEnd: Boolean = startIndex == totalSize

    init {
        nodes[0] = root
        // At the end, the path is built for the last element, which previous then reads directly.
        val pathIndex = if (reachedEnd) startIndex - 1 else startIndex
        resetPath(pathIndex, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): Any? {
        val leaf = nodes[depth - 1] as Array<Any?>
        return leaf[index and 0x1f]
    }

    /**
     * Refills levels startLevel to depth-1, each from the parent above it, taking 5 bits of
     * baseIndex per level from the top; with depth 3 and startLevel 1, level 1 uses bits 10-14 and
     * level 2 uses bits 5-9.
     */
    fun resetPath(baseIndex: Int, startLevel: Int) {
        var shift = (depth - startLevel) * 5
        for (level in startLevel until depth) {
            @Suppress("UNCHECKED_CAST")
            val parent = nodes[level - 1] as Array<Any?>
            nodes[level] = parent[baseIndex shr shift and 0x1f]
            shift -= 5
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index++
        if (index == size) {
            reachedEnd = true
            return element
        }
        // Skip the 5-bit groups of the new index that rolled over to zero
        var shift = 0
        // Index 32 gives shift 5, so only the leaf is reloaded; index 1024 gives shift 10, so two
        // levels are reloaded.
        while ((index shr shift) and 0x1f == 0) {
            shift += 5
        }
        if (shift > 0) {
            // shift/5 levels above the bottom are rebuilt, so startLevel is depth minus shift/5.
            resetPath(index, depth - 1 - shift / 5 + 1)
        }
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (reachedEnd) {
            reachedEnd = false
            return currentElement()
        }
        // Skip the 5-bit groups of the new index that rolled back to 31
        var shift = 0
        // Stepping from 32 to 31 makes the low group 31, so shift becomes 5 and only the leaf is
        // reloaded.
        while ((index shr shift) and 0x1f == 0x1f) {
            shift += 5
        }
        if (shift > 0) {
            resetPath(index, depth - 1 - shift / 5 + 1)
        }
        return currentElement()
    }
}

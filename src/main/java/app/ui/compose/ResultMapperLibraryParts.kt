package app.ui.compose

import app.compose.layout.t0_2
import app.compose.layout.u0_2
import java.util.HashMap
import kotlin.jvm.internal.Lambda

/**
 * The kinds of ResultMapper that serve only compiled library code (kind 0 records the keys of a
 * Compose lazy layout's interval, kind 1 places up to two lazy items), moved here unchanged from
 * ResultMapper. They call minified Compose internals, so this file cannot compile; no project
 * file builds these kinds.
 */
class ResultMapperLibraryParts : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kindId: Int
    @JvmField val first: Int
    @JvmField val second: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?

    constructor(first: Int, second: Int, map: HashMap<Any?, Any?>, keyMap: p0_2) : super(1) {
        kindId = 0
        this.first = first
        this.second = second
        firstArg = map
        secondArg = keyMap
    }

    constructor(firstItem: u0_2?, first: Int, secondItem: u0_2?, second: Int) : super(1) {
        kindId = 1
        firstArg = firstItem
        this.first = first
        secondArg = secondItem
        this.second = second
    }

    override fun invoke(p1: Any?): Any? {
        val unitValue = vk.w_2.a
        when (kindId) {
            0 -> {
                // records the key of every index of the interval that lies within [first, second]
                val interval = p1 as d_2
                val keyFactory = (interval.c as y.h_2).a
                val start = interval.a
                var index = Math.max(first, start)
                // With first 3, second 10, start 5 and b 4, index runs from 5 to min(10, 8) = 8.
                val last = Math.min(second, interval.b + start - 1)
                // When b is 0 or the ranges don't overlap, neither map changes.
                if (index <= last) {
                    while (true) {
                        // Falls back to c_2(index) both when keyFactory is null and when it
                        // returns null.
                        val key = keyFactory?.invoke(index - start) ?: c_2(index)
                        (firstArg as HashMap<Any?, Any?>).put(key, index)
                        val keyMap = secondArg as p0_2
                        // The slot is index minus keyMap.e, so d is laid out relative to e.
                        keyMap.d[index - keyMap.e] = key
                        // Returning before index++ keeps index from overflowing when last is
                        // Int.MAX_VALUE.
                        if (index == last) {
                            return unitValue
                        }
                        index++
                    }
                }
                return unitValue
            }
            1 -> {
                // places each present item at its vertical offset
                val firstItem = firstArg as u0_2?
                if (firstItem != null) {
                    t0_2.b(firstItem, 0, first, 0.0f)
                }
                val secondItem = secondArg as u0_2?
                if (secondItem != null) {
                    t0_2.b(secondItem, 0, second, 0.0f)
                }
                return unitValue
            }
            else -> return unitValue
        }
    }
}

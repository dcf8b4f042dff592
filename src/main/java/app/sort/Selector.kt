package app.sort

import app.menu.MenuComparators
import com.dorvono.peppersdk.model.locations.Location

/**
 * The orders the lists are sorted in; the kind picks one: 18 tag categories and 19 tags by title
 * (as [MenuComparators]), 25 venues nearest to the user first, 26 the awards carousel's awards
 * (which award field it sorts by is not known from its caller, so the server's order is kept).
 */
class Selector(private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        18 -> (MenuComparators.TAG_CATEGORIES as Comparator<Any?>).compare(a, b)
        19 -> (MenuComparators.TAGS as Comparator<Any?>).compare(a, b)
        25 -> (a as Location).distanceFromUser().compareTo((b as Location).distanceFromUser())
        26 -> 0
        else -> throw IllegalArgumentException("No order of kind $kind")
    }
}

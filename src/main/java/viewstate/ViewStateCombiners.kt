package viewstate

import app.callbacks2.BooleanFlags

/**
 * Combiners of screen states; SEARCH_VIEW makes the menu search's five flags (FilterStateCallback
 * kind 1) from: no results, a searchable query, the basket mapper's flag (the "with filters"
 * wording), loading and the filters panel open.
 */
class ViewStateCombiners private constructor(private val kind: Int) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(noResults: Any?, searchable: Any?, narrowed: Any?, loading: Any?, filtersOpen: Any?): Any =
        BooleanFlags(searchable == true, noResults == true, narrowed == true, loading == true, filtersOpen == true)

    companion object {
        @JvmField
        val SEARCH_VIEW = ViewStateCombiners(0)
    }
}

package app.feature

import app.paging.RefreshEvent

class ListSupplier(val list: List<Any?>, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(mode) {
        // Wraps the whole list as a single page with key 0 in a refresh event.
        0 -> RefreshEvent.create(listOf(ListPage(0, list)), 0, 0, SourceStates.DEFAULT, null)

        else -> list
    }
}

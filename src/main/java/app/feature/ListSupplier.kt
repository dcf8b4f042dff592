/*
 * Supplies list when called: as PagingData in mode 0, otherwise unchanged.
 */
package app.feature

import androidx.paging.PagingData

class ListSupplier(val list: List<Any?>, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(mode) {
        0 -> @Suppress("UNCHECKED_CAST") PagingData.from(list as List<Any>)

        else -> list
    }
}

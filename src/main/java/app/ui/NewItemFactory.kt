/*
 * Each call returns a fresh ScrollState starting at index, never a shared one.
 */
package app.ui

import androidx.compose.foundation.ScrollState as ScrollPositionState

class NewItemFactory(private val index: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return ScrollPositionState(index)
    }
}

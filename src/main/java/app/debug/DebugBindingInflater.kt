/*
 * Wraps DebugBinding.inflate as a three-argument function object, so the layout's inflater can be
 * passed around as a value.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DebugBinding

/** Inflates the debug screen for DebugFragment. */
object DebugBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DebugBinding {
    /**
     * All three arguments go to the binding unchanged and in the same order.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DebugBinding =
        DebugBinding.inflate(inflater, container, attachToParent)
}

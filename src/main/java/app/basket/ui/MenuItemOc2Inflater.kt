/*
 * Adapts ProductItemBinding.inflate to Kotlin's three-argument function type. Each call forwards
 * its inflater, nullable container and attach flag and returns the binding.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductItemBinding as RvItemMenuItemOc2Binding

object MenuItemOc2Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuItemOc2Binding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attached: Boolean,
    ): RvItemMenuItemOc2Binding = RvItemMenuItemOc2Binding.inflate(
        inflater,
        container,
        attached,
    )
}

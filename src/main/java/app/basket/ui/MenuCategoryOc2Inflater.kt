/*
 * Exposes CategoryHeaderBinding.inflate as a reusable function value. It passes the inflater, the
 * nullable parent and the attach-to-parent flag through unchanged and returns the binding.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CategoryHeaderBinding as RvItemMenuCategoryOc2Binding

object MenuCategoryOc2Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuCategoryOc2Binding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attached: Boolean,
    ): RvItemMenuCategoryOc2Binding = RvItemMenuCategoryOc2Binding.inflate(
        inflater,
        container,
        attached,
    )
}

/*
 * Wraps CategoryTitleBinding.inflate as a three-argument function object, so callers can pass it
 * wherever such an inflate function is expected. Inflater, optional parent and attach flag go
 * through unchanged.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CategoryTitleBinding as RvItemMenuCategoryGroupTitleBinding

object MenuCategoryGroupTitleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuCategoryGroupTitleBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attached: Boolean,
    ): RvItemMenuCategoryGroupTitleBinding = RvItemMenuCategoryGroupTitleBinding.inflate(
        inflater,
        container,
        attached,
    )
}

/*
 * Lets BasketItemBinding.inflate be passed as a function value: invoke forwards the inflater,
 * nullable container and attach flag directly and returns the new binding.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BasketItemBinding as RvItemMenuRecentOrdersBinding

object RecentOrdersInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuRecentOrdersBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attached: Boolean,
    ): RvItemMenuRecentOrdersBinding = RvItemMenuRecentOrdersBinding.inflate(
        inflater,
        container,
        attached,
    )
}

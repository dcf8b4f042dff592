/*
 * A Kotlin object serves as a three-argument function that returns the binding
 * SummarisedOrderItemBinding.inflate makes.
 */
package app.order5

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SummarisedOrderItemBinding

/** Inflates one summarised order line. */
object SummarisedOrderItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> SummarisedOrderItemBinding {
    /**
     * The parent may be null here and is passed on as given.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SummarisedOrderItemBinding =
        SummarisedOrderItemBinding.inflate(inflater, parent, attach)
}

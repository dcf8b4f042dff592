package app.checkout3

import app.checkout2.AwardAdapter
import app.checkout2.CheckoutAwardAdapter
import app.checkout2.HistoryAdapter
import app.checkout2.ItemsAdapter
import app.checkout2.NotesAdapter
import kotlin.jvm.internal.Lambda
import androidx.core.view.isVisible

/**
 * index picks the component to build. 1 only hides the tips container and returns Unit. Callbacks
 * 0, 4 and 24 select a payment method, set the order note and set the checkout state.
 * T names the component the index builds; the fragment's lazy fields take it from the field's
 * declared type.
 */
class CheckoutComponentFactory<T>(
   private val host: CheckoutFragment<*, *, *>,
   private val index: Int,
) : Lambda<Any>(0), () -> Any {

   override fun invoke(): Any = when (index) {
      0 -> AwardAdapter(host.adapterContext, CheckoutCallback(host, 0))
      1 -> {
         host.binding.tipsContainer.isVisible = false
         Unit
      }
      2 -> ItemsAdapter(host.adapterContext, host.viewBinder)
      3 -> NotesAdapter(host.adapterContext, CheckoutCallback(host, 4))
         .also { it.setHasStableIds(true) }
      4 -> HistoryAdapter(host.adapterContext).also { it.setHasStableIds(true) }
      else -> CheckoutAwardAdapter(host.adapterContext, CheckoutCallback(host, 24))
   }
}

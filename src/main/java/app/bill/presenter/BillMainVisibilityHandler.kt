package app.bill.presenter

import app.ui.binding.BillMainBinding
import androidx.core.view.isVisible

/**
 * Kind 0 drives the action toolbar button; any other kind drives the order-more floating button.
 */
class BillMainVisibilityHandler(
	private val binding: BillMainBinding,
	private val kind: Int,
) : (Boolean) -> Unit {
	override fun invoke(visible: Boolean) {
		when (kind) {
			0 -> {
				val view = binding.actionToolbarBtn
				view.isVisible = visible
			}
			else -> {
				// show() always runs, since the button still reports visible while hiding;
				// hide() runs only when the button is not already hidden.
				if (visible) {
					binding.orderMoreBtn.show()
					return
				}
				if (!visible && binding.orderMoreBtn.isVisible) {
					binding.orderMoreBtn.hide()
				}
			}
		}
	}
}

package app.bill.presenter

import app.ui.binding.BillMainBinding
import app.utils.ViewUtils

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
				ViewUtils.setVisible(view, visible)
			}
			else -> {
				// Checked first so show() or hide() runs only when the button is not already in
				// the requested state.
				if (visible && !ViewUtils.isVisible(binding.orderMoreBtn)) {
					binding.orderMoreBtn.show()
					return
				}
				if (!visible && ViewUtils.isVisible(binding.orderMoreBtn)) {
					binding.orderMoreBtn.hide()
				}
			}
		}
	}
}

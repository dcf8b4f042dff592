/*
 * Shows a throwable's message, or a generic error string, in an alert dialog on the location
 * details fragment.
 */
package app.location.details

import com.elnono.tenants.itsu.R
import dialogs.showAlertDialog

class ErrorToastAction(
	private val error: Throwable,
	private val presenter: LocationDetailsViewModel,
	private val classId: Int
) : (ScreenView) -> Unit {

	fun showError(view: ScreenView) {
		// Only a null message falls back; an empty message is shown as is.
		val message = error.message ?: presenter.resourceManager.getString(R.string.error_abstract)
		(view as LocationDetailsFragment).showAlertDialog(message)
	}

	override fun invoke(view: ScreenView) {
		when (classId) {
			0 -> showError(view)
			else -> showError(view)
		}
	}
}

package app.pat

import app.pat.OrderStartPresenter as StartOrderInputDialogPresenter

/**
 * The start-order dialog's pay-at-table submit (kind 8): once the view is attached, the presenter
 * starts the order at the location and merchant for the table number or the check number.
 */
class PatStartAction(
    private val presenter: StartOrderInputDialogPresenter,
    private val locationId: String,
    private val tableNumber: String?,
    private val merchantId: String,
    private val kind: Int,
    private val checkNumber: String?,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        presenter.startOrder(locationId, merchantId, tableNumber, checkNumber)
    }
}

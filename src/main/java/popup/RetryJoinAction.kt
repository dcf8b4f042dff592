package popup

import app.pat.OrderStartPresenter

/** Starts the same order again (after a card was added), with the same keys as the first try. */
class RetryJoinAction(
    val presenter: OrderStartPresenter,
    val orderNumber: String?,
    val pinCode: String?,
    val password: String?,
    val deviceId: String?,
) : () -> Unit {
    override fun invoke() {
        presenter.startOrder(orderNumber, pinCode, password, deviceId)
    }
}

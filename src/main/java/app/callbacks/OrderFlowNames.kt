package app.callbacks

import app.checkin.ResourceHelper
import app.network.ApiClient
import app.pat.OrderStartPresenter
import app.pat.StartPatPayload
import app.pepper.support.PepperRepository
import payment.PaymentInfo

// The names OrderFlowLambda reads these members by: each is a second name of the member it returns.

/** The presenter's resources (its strings). */
internal val OrderStartPresenter.context: ResourceHelper get() = resourceManager

/** The payload of the order being started; startOrder compares the next payload with it. */
internal var OrderStartPresenter.startMode: StartPatPayload?
    get() = currentOrder
    set(value) {
        currentOrder = value
    }

internal val OrderStartPresenter.orderRepository: PepperRepository get() = sdkHelper

/** The nonce the join is sent with: the presenter's payment session. */
internal val OrderStartPresenter.nonce: PaymentInfo get() = session

internal val PepperRepository.api: ApiClient get() = pepperSdk

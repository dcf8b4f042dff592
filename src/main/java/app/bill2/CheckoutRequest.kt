package app.bill2

import app.checkout2.CheckoutAward
import app.view.Optional

/**
 * What the checkout info of a tab state is requested for, as the bill combines it: the order's id,
 * the selected award (an Optional) and how the bill is split (an Optional).
 */
typealias CheckoutRequest = Triple<*, *, *>

/** The order's id. */
internal val CheckoutRequest.orderId: String get() = first as String

/** The award to apply, or null. */
internal val CheckoutRequest.award: CheckoutAward? get() = (second as Optional<*>).value as CheckoutAward?

/** How the bill is split (an OrderInfo), or null to pay the whole balance. */
internal val CheckoutRequest.selector: Any? get() = (third as Optional<*>).value

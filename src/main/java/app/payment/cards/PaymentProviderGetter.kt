/*
 * Supplies a Square object picked by selector: 0 gives the card entry, 1 a fresh build from
 * squareSettings, and any other value the buyer verification, both read from the owner's lazily
 * held PaymentServices.
 */
package app.payment.cards

import app.checkin.PaymentServices

class PaymentProviderGetter(
    private val owner: SquareCardObtainer,
    private val selector: Int
) : Function0<Any?> {

    public override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                (owner.lazyState.value as PaymentServices).cardEntry
            }

            1 -> {
                owner.squareSettings.buildSquare()
            }

            else -> {
                (owner.lazyState.value as PaymentServices).buyerVerification
            }
        }
    }
}

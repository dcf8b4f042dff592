package app.payment.cards

import app.payment.cards.RxFunctionAdapter
import cardmodels.PaymentCard
import cardmodels.PaymentProvider
import io.reactivex.x_2
import mappers.CapturingMapper
import sqip.CardDetails

/**
 * Selector 0 starts verification for entered card details. Any other value builds a PaymentCard
 * from the details and the verification token.
 */
class SquareCardMapper(
    private val owner: SquareCardObtainer,
    private val selector: Int
) : Function1<Any, Any?> {

    public override fun invoke(value: Any): Any? {
        return when (selector) {
            0 -> {
                val cardDetails = value as CardDetails
                val single = x_2.c(androidx.fragment.app.f_2(owner, 10, cardDetails))
                val mapper = RxFunctionAdapter(CapturingMapper(27, cardDetails), 25)

                io.reactivex.internal.operators.maybe.l_2(single, mapper, 1)
            }

            else -> {
                // Both the details and the token must be present. A null in either throws here.
                val (details, token) = value as Pair<CardDetails?, String?>
                val cardDetails = details!!
                val verificationToken = token!!

                val card = cardDetails.card
                val nonce = cardDetails.nonce
                // expiry as MMYY
                val expiry = String.format(
                    "%02d%02d",
                    card.expirationMonth,
                    if (card.expirationYear > 100) {
                        // Four-digit years are cut to two digits. Example: month 3 with year 2027
                        // gives "0327".
                        card.expirationYear % 100
                    } else {
                        card.expirationYear
                    }
                )

                // Last four digits, brand name, expiry and nonce all come from the entered card
                // details.
                PaymentCard(
                    card.lastFourDigits,
                    card.brand.name,
                    expiry,
                    nonce,
                    PaymentProvider.SQUARE,
                    null,
                    null,
                    verificationToken = verificationToken
                )
            }
        }
    }
}

/*
 * Handles the Square steps after card entry, picked by selector. Selector 0 starts buyer
 * verification for the entered card and, once the owner's weakly held emitter is answered,
 * continues through an adapter around a capturing mapper. Any other selector turns a pair of card
 * details and verification token into a Square PaymentCard.
 */
package app.payment.cards

import app.payment.cards.RxFunctionAdapter
import cardmodels.PaymentCard
import cardmodels.PaymentProvider
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.ref.WeakReference
import sqip.BuyerAction
import sqip.BuyerVerification
import sqip.Contact
import sqip.SquareIdentifier
import sqip.VerificationParameters
import mappers.CapturingMapper
import sqip.CardDetails

class SquareCardMapper(
    private val owner: SquareCardObtainer,
    private val selector: Int
) : Function1<Any, Any?> {

    public override fun invoke(value: Any): Any? {
        return when (selector) {
            0 -> {
                val cardDetails = value as CardDetails
                val single = Single.create<Any?> { emitter ->
                    // The result comes back through onActivityResult under request code 504.
                    owner.verificationEmitter = WeakReference(emitter)
                    val user = owner.tokenSettings.user
                    // Contact takes the user's last name as family name and first name as given
                    // name; with no user both are null.
                    val contact = Contact.Builder().familyName(user?.lastName).build(user?.firstName)
                    // A null squareId throws inside the Single's create block, so it reaches
                    // subscribers as that Single's error.
                    val parameters = VerificationParameters(cardDetails.nonce, BuyerAction.Store(),
                        SquareIdentifier.LocationToken(owner.analytics.squareId!!), contact)
                    BuyerVerification.verify(owner.activity, parameters, 504)
                }
                val mapper = RxFunctionAdapter(CapturingMapper(27, cardDetails), 25)

                single.flatMapMaybe { mapper.apply(it) as Maybe<*> }
            }

            else -> {
                val (details, token) = value as Pair<CardDetails?, String?>
                // Both parts of the pair must be present; a null details or token throws.
                val cardDetails = details!!
                val verificationToken = token!!

                val card = cardDetails.card
                val nonce = cardDetails.nonce
                // expiry as MMYY
                val expiry = String.format(
                    "%02d%02d",
                    card.expirationMonth,
                    if (card.expirationYear > 100) {
                        // Four-digit years keep their last two digits, so month 3 of 2027 formats
                        // as 0327, and a year already given as 27 gives the same.
                        card.expirationYear % 100
                    } else {
                        card.expirationYear
                    }
                )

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

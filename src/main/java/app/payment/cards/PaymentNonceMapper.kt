package app.payment.cards

import cardmodels.PaymentCard
import cardmodels.PaymentProvider
import com.braintreepayments.api.models.PaymentMethodNonce
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.cards.ClientToken
import io.reactivex.Maybe
import java.util.Locale

/**
 * Selector 0 turns a client token into a nonce request. Any other value maps a nonce to a
 * PaymentCard.
 */
class PaymentNonceMapper(
    private val owner: BraintreeCardObtainer,
    private val selector: Int
) : Function1<Any, Any?> {

    public override fun invoke(value: Any): Any? {
        return when (selector) {
            0 -> {
                val token = value as ClientToken
                val clientToken = token.clientToken

                // fails while an emitter is already set
                if (owner.emitter != null) {
                    // This error path never uses the client token.
                    Maybe.error<Any>(RuntimeException(owner.activity.getString(R.string.error_abstract)))
                } else {
                    io.reactivex.internal.operators.maybe.d_2(0, androidx.fragment.app.f_2(owner, 18, clientToken))
                }
            }

            else -> {
                val nonce = value as PaymentMethodNonce

                val isPaypal = ql.o_2.N1(nonce.typeLabel, "PAYPAL")
                // Exactly one of paypalType and cardType is set. A PayPal nonce fills the PayPal
                // field, and every other nonce fills the card type field.
                val paypalType = if (isPaypal) {
                    // Upper-cased with the root locale, so the result does not depend on the
                    // device language.
                    nonce.typeLabel.toUpperCase(Locale.ROOT)
                } else {
                    null
                }
                val cardType = if (paypalType == null) {
                    nonce.typeLabel.toUpperCase(Locale.ROOT)
                } else {
                    null
                }

                // Braintree cards carry only the nonce and a type. Last four digits and expiry
                // stay null.
                PaymentCard(null, cardType, null, nonce.nonce, PaymentProvider.BRAINTREE, paypalType, null)
            }
        }
    }
}

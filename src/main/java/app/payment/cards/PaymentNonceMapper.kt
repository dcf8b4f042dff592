package app.payment.cards

import cardmodels.PaymentCard
import cardmodels.PaymentProvider
import com.braintreepayments.api.models.PaymentMethodNonce
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.cards.ClientToken
import io.reactivex.Maybe
import java.lang.ref.WeakReference
import java.util.Locale
import com.braintreepayments.api.dropin.DropInRequest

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
                    Maybe.create<Any> { emitter ->
                        // The drop-in's result comes back through onActivityResult under request
                        // code 502, which answers this emitter.
                        owner.emitter = WeakReference(emitter)
                        // Once the drop-in has answered, or no one waits any more, the next card
                        // entry may start (as the Square obtainer's ReferenceClearer frees its own).
                        emitter.setCancellable {
                            owner.emitter?.clear()
                            owner.emitter = null
                        }
                        owner.activity.startActivityForResult(DropInRequest().clientToken(clientToken).getIntent(owner.activity), 502)
                    }
                }
            }

            else -> {
                val nonce = value as PaymentMethodNonce

                val isPaypal = nonce.typeLabel.equals("PAYPAL", ignoreCase = true)
                // Exactly one of paypalType and cardType is set. A PayPal nonce fills the PayPal
                // field, and every other nonce fills the card type field.
                val paypalType = if (isPaypal) {
                    // Upper-cased with the root locale, so the result does not depend on the
                    // device language.
                    nonce.typeLabel.uppercase(Locale.ROOT)
                } else {
                    null
                }
                val cardType = if (paypalType == null) {
                    nonce.typeLabel.uppercase(Locale.ROOT)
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

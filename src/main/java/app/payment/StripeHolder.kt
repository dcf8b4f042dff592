package app.payment

import app.checkin.PaymentSdkFactory
import com.stripe.android.Stripe

/** The Stripe client of the tenant's account, built once from the payment SDK settings. */
class StripeHolder(paymentSdkFactory: PaymentSdkFactory) {
    @JvmField val stripe: Stripe = paymentSdkFactory.buildStripe()
}

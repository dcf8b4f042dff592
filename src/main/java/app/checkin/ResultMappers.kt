package app.checkin

import app.view.Optional
import com.dorvono.peppersdk.model.order.VerificationResult
import com.stripe.android.model.PaymentIntent

/**
 * Turn a payment provider's 3-D Secure outcome into the step sent with the next payment attempt.
 */
object ResultMappers {
  /** A Stripe payment intent that went through its next action: its id verifies the payment. */
  @JvmField
  val stripeResult: (Any?) -> Optional<VerificationResult> = { intent ->
    Optional(VerificationResult((intent as PaymentIntent).id!!))
  }

  /** A completed Worldpay (Cardinal) challenge: the token it answered with verifies the payment. */
  @JvmField
  val worldpayResult: (Any?) -> Optional<VerificationResult> = { token ->
    Optional(VerificationResult(token.toString()))
  }
}

/*
 * Supplies the Worldpay steps of a payment. authorizeWithMap runs a 3DS challenge through the
 * Cardinal setup manager when the payment data has a worldpay entry. authorizeAmount collects
 * device data before payment. All three return Singles, and the card path does nothing and yields
 * an empty Optional.
 */
package app.payment.square

import android.content.Context
import app.api.WorldpayApi
import app.checkin.CardinalSetupManager
import app.checkin.PaymentSubscriber
import app.checkin.ResultMappers
import app.checkout.ErrorHandler
import app.checkout.RetryingTransformer
import app.googlepay.GooglePayPaymentResult
import app.payment.cards.RxFunctionAdapter
import app.pepper.support.PepperRepository
import app.base.BaseActivity
import app.view.Optional
import io.reactivex.Single
import support.CoreUtils

/**
 * Handle Worldpay 3DS authentication.
 */
class WorldpayAuthManager(
  val serviceLocator: PepperRepository,
  val worldpayService: CardinalSetupManager,
  activity: BaseActivity<*>
) : PaymentProcessor {

  val context: Context = activity

  override fun authorizeWithMap(paymentMethodData: Map<String?, Any?>): Single<Any?> {
    // Without a worldpay entry no challenge runs; with one, the challenge map must hold both
    // reference and payload or the !! throws.
    return if (paymentMethodData.containsKey("worldpay")) {
      @Suppress("UNCHECKED_CAST")
      val worldPayData =
        paymentMethodData["worldpay"] as Map<String, Any>
      val challenge =
        worldPayData["challenge"] as Map<String, String>
      val reference = challenge["reference"]!!
      val acs = challenge["payload"]!!

      Single.create(PaymentSubscriber(worldpayService, reference, acs))
        .map(RxFunctionAdapter(ResultMappers.worldpayResult, 8))
    } else {
      Single.just(Optional(null))
    }
  }

  override fun authorizeWithCard(orderAmount: Double, cardToken: GooglePayPaymentResult?): Single<Any?> = Single.just(
    Optional(null))

  override fun authorizeAmount(orderAmount: Double): Single<Any?> {
    // Fetches collection info and retries it through the error handler. Mapper step 0 then starts
    // the collection checkout, and step 1 turns its result into a DeviceDataCollection.
    return (serviceLocator.apiFactory.create(WorldpayApi::class.java) as WorldpayApi)
      .getDeviceDataCollectionInfo()
      .compose(CoreUtils.singleTransformer)
      .compose(RetryingTransformer(serviceLocator.errorHandler, true))
      .compose(ErrorHandler.createSingle(null))
      .flatMap(RxFunctionAdapter(WorldpayDataCollectionMapper(this, 0), 6) as io.reactivex.functions.Function<Any?, Single<Any?>>)
      .map(RxFunctionAdapter(WorldpayDataCollectionMapper(this, 1), 7))
  }
}

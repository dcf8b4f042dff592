/*
 * Implements the two device data collection steps that authorizeAmount chains. Index 0 starts a
 * collection checkout with the server's JWT and waits on its emitter. Any other index builds the
 * DeviceDataCollection that is sent onward, wrapped in an Optional.
 */
package app.payment.square

import android.webkit.WebSettings
import app.binding.payment.CallbackDispatcher
import app.payment.cards.RxFunctionAdapter
import app.view.Optional
import com.dorvono.peppersdk.model.order.DeviceDataCollection
import com.dorvono.peppersdk.model.order.WorldpayDeviceDataCollectionInfo
import io.reactivex.Single

/** Steps of the Worldpay device data collection, picked by [index]. */
class WorldpayDataCollectionMapper(
  val manager: WorldpayAuthManager,
  val index: Int
) : (Any?) -> Any? {
  override fun invoke(data: Any?): Any? {
    return when (index) {
      0 -> {
        val collectionInfo = data as WorldpayDeviceDataCollectionInfo
        val worldpayService = manager.worldpayService
        val jwt = collectionInfo.deviceDataJwt
        // Drop the emitter of an earlier collection
        worldpayService.emitterRef?.clear()
        worldpayService.emitterRef = null
        Single.create<Any?> { emitter ->
          worldpayService.buildCollectionCheckout(jwt, emitter)
        }.map(RxFunctionAdapter(CallbackDispatcher(1, collectionInfo), 9))
      }

      else -> {
        // Any index but 0 expects the previous step to yield a Pair of session id and order sub
        // id.
        val (sessionId, orderSubId) = data as Pair<String, String>

        // The user agent is the device's default WebView user agent.
        val deviceData = DeviceDataCollection(
          sessionId,
          WebSettings.getDefaultUserAgent(manager.context),
          orderSubId
        )

        Optional(deviceData)
      }
    }
  }
}

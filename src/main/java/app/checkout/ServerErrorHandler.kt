/*
 * Kind 0 always calls retryCallback.run(). Other kinds call it only for a RestError whose status
 * is below 500, so 404 runs it and 503 does not.
 */
package app.checkout

import com.dorvono.peppersdk.model.error.RestError
import payment.PaymentInfo

class ServerErrorHandler(private val retryCallback: PaymentInfo, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      retryCallback.run()
      Unit
    }
    else -> {
      val error = p1 as Throwable
      if (error is RestError && error.statusCode < 500) retryCallback.run()
      Unit
    }
  }
}

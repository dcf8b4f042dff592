/*
 * Sends the received Throwable to ErrorHandler.notifyError with errorSink for every kind. A null
 * argument throws at !!, and the call returns Unit.
 */
package app.checkout

class ErrorLogger(private val errorSink: ErrorHandler, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    val error = p as Throwable?
    when (kind) {
      0 -> {
        ErrorHandler.notifyError(errorSink, error!!)
      }
      else -> {
        ErrorHandler.notifyError(errorSink, error!!)
      }
    }
    return Unit
  }
}

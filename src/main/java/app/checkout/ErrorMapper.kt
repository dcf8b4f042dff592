package app.checkout

class ErrorMapper(private val source: ErrorHandler, private val retry: Boolean, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    val error = p as Throwable
    return when (kind) {
      // Kind 0 wraps the mapped error with a_2 and other kinds with x_2. The retry flag goes
      // straight to mapError.
      0 -> io.reactivex.a_2.h(ErrorHandler.mapError(source, error, retry))
      else -> io.reactivex.x_2.d(ErrorHandler.mapError(source, error, retry))
    }
  }
}

package app.checkout

class ErrorMapper(private val source: ErrorHandler, private val retry: Boolean, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    val error = p as Throwable
    return when (kind) {
      // Kind 0 wraps the mapped error in a Completable and other kinds in a Single. The retry flag goes
      // straight to mapError.
      0 -> io.reactivex.Completable.error(ErrorHandler.mapError(source, error, retry))
      else -> io.reactivex.Single.error<Any>(ErrorHandler.mapError(source, error, retry))
    }
  }
}

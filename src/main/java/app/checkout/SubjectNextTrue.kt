/*
 * Emits true on the subject each time it is invoked and ignores the argument. Both kinds behave
 * the same.
 */
package app.checkout

import io.reactivex.subjects.Subject

class SubjectNextTrue(private val subject: Subject<Boolean>, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      subject.onNext(true)
      Unit
    }
    else -> {
      subject.onNext(true)
      Unit
    }
  }
}

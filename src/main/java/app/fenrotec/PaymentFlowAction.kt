/*
 * Case 0 applies a percent split for the given Double. The other case, given true, applies the
 * split for the first amount held by amountSubject. Given false, it returns an error Completable.
 */
package app.fenrotec

import app.bill2.PercentSplitRequest
import app.places.FunctionAdapter
import io.reactivex.Completable

class PaymentFlowAction(private val owner: FenroTecPresenter, private val case: Int) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (case) {
      0 -> {
        return owner.billUseCase.applySplit(PercentSplitRequest(p1 as Double))
      }
      else -> {
        return if (p1 as Boolean) {
          // firstOrError emits an error if the subject completes without a value.
          owner.amountSubject.firstOrError().flatMapCompletable { PaymentFlowAction(owner, 0).invoke(it) as Completable }
        } else {
          Completable.error(IllegalArgumentException())
        }
      }
    }
  }
}

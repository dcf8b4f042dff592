/*
 * Dispatches a single argument, by `caseId`, to one of many handlers on the owning
 * `BillViewModel`. The handlers check orders, push orders into the owner's subjects and select
 * locations under a progress indicator. They also gate on pay mode, authorize payments, request
 * checkout info, follow up after payment and react to errors. Depending on the case, the result is
 * a plain value, `Unit`, or an Rx `Observable` or `Single`, so each caller must expect the type
 * its `caseId` produces. Several cases share a helper method, and `caseId` picks the variant
 * inside it.
 */
package app.bill2

import app.login.ScreenActions
import app.checkin.FunctionAdapter
import app.checkin.LoadingManager
import app.googlepay.GooglePayResult
import app.pepper.api.OrderApi
import app.pepper.support.OrderFlowHandler
import app.rx.RxTransformers
import app.settings.PayMode
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.data.model.NoInternetException
import com.elnono.tenants.tenantname.data.model.RetryCanceledException
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.AdjustmentType
import com.dorvono.peppersdk.model.order.GetOrderCheckoutInfo
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.subjects.Subject
import kotlin.jvm.internal.Lambda
import support.CoreUtils

class CheckoutFunction(
  val owner: BillViewModel,
  val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * A false flag emits "" at once. A true flag maps the selection subject: case 6 does so for
   * CHECK or BOTH using `orderLabel`, and other cases do so for TABLE or BOTH using `tableOrder`.
   * Every other mode emits "".
   */
  fun gateByPermission(
  it: Pair<Boolean, PayMode>
  ): Observable<*> {
    val (isAddDisabled, adjustmentType) = it
    return when {
      !isAddDisabled -> Observable.just("")
      caseId == 6 -> when (adjustmentType) {
        PayMode.CHECK, PayMode.BOTH ->
          (owner.selectionSubject).map(FunctionAdapter(ScreenActions.orderLabel, 5))
        else -> Observable.just("")
      }
      else -> when (adjustmentType) {
        PayMode.TABLE, PayMode.BOTH ->
          (owner.selectionSubject).map(FunctionAdapter(OrderSelector.tableOrder, 12))
        else -> Observable.just("")
      }
    }
  }

  /**
   * True emits "" at once. False maps the selection subject with `patDisabledOrder` for case 8, or
   * with `patDisabledFallbackOrder` otherwise.
   */
  fun onPatEnabledChanged(patEnabled: Boolean): ObservableSource<*> {
    return when {
      patEnabled -> Observable.just("")
      else ->
        (owner.selectionSubject)
            .let {
              if (caseId == 8) it.map(FunctionAdapter(OrderSelector.patDisabledOrder, 6))
              else it.map(FunctionAdapter(OrderSelector.patDisabledFallbackOrder, 7))
            }
    }
  }

  /**
   * Case 13 authorizes through `paymentProcessor`, and other cases through `googlePayManager`. In
   * both, the result is mapped by an `InputParamsMapper` built from the same params.
   */
  fun fetchCheckoutInfo(inputParams: PaymentParams): Single<*> {
    return when (caseId) {
      13 -> {
        val authorize = (owner.paymentProcessor.get())
            .authorizeWithMap(inputParams.amount)
        authorize.map(FunctionAdapter(InputParamsMapper(inputParams, 0), 8))
      }
      else -> {
        val authorize = (owner.googlePayManager.get())
            .authorizeAmount(inputParams.amount)
        authorize.map(FunctionAdapter(InputParamsMapper(inputParams, 1), 9))
      }
    }
  }

  /**
   * Cases 0 and 2 check the given order. Other cases ignore it and ask the owner about its current
   * order.
   */
  fun isOrderValid(it: OrderV4): Boolean {
    return when (caseId) {
      0, 2 -> owner.billCalculator.isOrderValid(it)
      else -> owner.isCurrentOrder()
    }
  }

  /**
   * Case 10 uses `setOrder` and case 7 feeds only `orderSubjectCurrent`. Other cases feed
   * `selectionSubject` first and then `orderSubjectCurrent`.
   */
  fun publishOrder(it: OrderV4) {
    when (caseId) {
      10 -> owner.setOrder(it)
      7 -> owner.orderSubjectCurrent.onNext(it)
      else -> {
        owner.selectionSubject.onNext(it)
        owner.orderSubjectCurrent.onNext(it)
      }
    }
  }

  /**
   * The Boolean is ignored, so any value completes `orderSubject`.
   */
  fun invoke(value: Boolean) {
    owner.orderSubject.onComplete()
  }

  override fun invoke(it: Any?): Any? {
    return when (caseId) {
      0 -> isOrderValid(it as OrderV4)
      1 -> {
        invoke(it as Boolean)
        Unit
      }
      2 -> isOrderValid(it as OrderV4)
      3 -> {
        invoke(it as Boolean)
        Unit
      }
      4 -> {
        val location = it as Location
        // The selection's disposable goes into the owner's disposables. Its completion becomes a
        // `Single` of `CompletionValue(0)` that runs under a progress indicator.
        val (completable, disposable) = owner.locationManager.selectLocation(location.id)
        owner.disposables.add(disposable)
        val single = completable.toSingle(CompletionValue(0))
        val progress = LoadingManager.showProgress(owner.context, R.string.progress_abstract, 10)
        single.compose(owner.rxTransformers.withProgress(progress))
      }
      5 -> {
        // The cast only asserts the type, since the string itself is unused.
        it as String
        owner.checkInCompletion.onComplete()
        Unit
      }
      6 -> gateByPermission(it as Pair<Boolean, PayMode>)
      7 -> {
        publishOrder(it as OrderV4)
        Unit
      }
      8 -> onPatEnabledChanged(it as Boolean)
      9 -> {
        owner.locationSubject.onNext(it as Location)
        Unit
      }
      10 -> {
        publishOrder(it as OrderV4)
        Unit
      }
      11 -> owner.billCalculator.getBillItems(it as OrderV4, true)
      12 -> onPatEnabledChanged(it as Boolean)
      13 -> fetchCheckoutInfo(it as PaymentParams)
      14 -> fetchCheckoutInfo(it as PaymentParams)
      15 -> {
        val (params, paymentResult) = it as Pair<PaymentParams, GooglePayResult>
        val cardPayment = (owner.paymentProcessor.get())
            .authorizeWithCard(params.amount, paymentResult)
        // The card authorization result is mapped together with the same params and Google Pay
        // result.
        cardPayment.map(FunctionAdapter(OrderFlowHandler(params, 9, paymentResult), 10))
      }
      16 -> {
        val data = it as CheckoutRequest
        val selector = data.selector
        // Only a `CountSplitRequest` supplies a count, and only a `CategoryGroupPair` supplies
        // item ids. Other selectors send null for both.
        val orderPaidResult = (selector as? CountSplitRequest)?.count
        val listMap = (selector as? CategoryGroupPair)?.itemIds
        val award = data.award
        // An award becomes a single DISCOUNT adjustment; without one, the adjustments are null.
        val adjustments = if (award != null) {
          listOf(OrderRequestAdjustment(award.awardId, award.quantity, AdjustmentType.DISCOUNT, null))
        } else null
        val repository = owner.checkoutRepository
        val orderId = data.orderId
        // Ids that do not parse as numbers are dropped, so ["12", "x"] sends [12].
        val itemIds = listMap?.mapNotNull(String::toLongOrNull)
        repository.retrofit.create(OrderApi::class.java)
            .getCheckoutInfo(orderId, GetOrderCheckoutInfo(adjustments, orderPaidResult, itemIds))
            .compose(CoreUtils.digesterFor)
            .compose(RxTransformers.withSchedulers(repository.schedulers))
            .compose(RxTransformers.withProgress(null))
      }
      17 -> {
        publishOrder(it as OrderV4)
        Unit
      }
      18 -> {
        val paymentResult = it as PaymentResult
        // With pay-at-table off, an open order whose primary user is someone else is paid with a
        // null argument. That path returns early, emitting the result paired with true. Every
        // other path pairs it with false.
        if (!owner.locationManager.isPayAtTableEnabled()) {
          val orderV4 = paymentResult.order
          if (orderV4.isOpen && orderV4.primaryUserId != owner.userRepository.getUserId()) {
            return owner.payOrder(null).toSingleDefault(paymentResult to true)
          }
        }
        Single.just(paymentResult to false)
      }
      19 -> {
        val (paymentResult, receiptRequested) = it as Pair<PaymentResult, Boolean>
        // A true flag completes checkout and `orderSubject`. A false flag completes checkout only
        // if the order is no longer valid. Either way, the order is then pushed to
        // `orderSubjectCurrent`.
        if (receiptRequested) {
          owner.completeCheckout()
          owner.orderSubject.onComplete()
        } else if (!owner.billCalculator.isOrderValid(paymentResult.order)) {
          owner.completeCheckout()
        }
        owner.orderSubjectCurrent.onNext(paymentResult.order)
        Unit
      }
      20 -> {
        val error = it as Throwable
        // Only a retry cancelled for lack of internet shows the handler. All other errors end
        // here, returning `Unit`.
        if (error is RetryCanceledException && error.reason is NoInternetException) {
          owner.noInternetHandler.show()
        }
        Unit
      }
      21 -> gateByPermission(it as Pair<Boolean, PayMode>)
      else -> isOrderValid(it as OrderV4)
    }
  }
}

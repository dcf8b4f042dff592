/*
 * Runs the pre-order checkout steps of one PreOrderUseCase through a single callback type. The
 * variant fixed at construction decides which step invoke performs on its one argument. The steps
 * re-emit a recommendation prompt, turn basket snapshots into OrderV4 orders with
 * server-calculated totals, record or publish a placed order and keep subscriptions. They also
 * request payment, place the order, report errors and format a table label. Variants 6, 8 and 11
 * share processRequest, 7 and 9 share processPaymentPair, and 3, 4 and 12 share onOrder. Every
 * variant works on the same use case's subjects and fields, so the orderId stored by variant 3 is
 * the one a later variant 2 totals request reads.
 */
package app.order

import app.callbacks.DispatchLambda
import app.view.Optional
import api.OrderService
import basket.BasketCombiner
import checkout.CheckoutFunctionAdapter
import checkout.OrderResultLambda
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderCalculationRequest
import com.dorvono.peppersdk.model.order.OrderPaymentDetails
import com.dorvono.peppersdk.model.order.OrderTotals
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.order.OrderV4
import combiners.Function3Adapter
import dialogs.ProgressDialogs
import app.callbacks2.FunctionAdapter
import app.googlepay.GooglePayPaymentResult
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlin.jvm.internal.Lambda
import locations.LocationFormatter
import schedulers.SchedulingTransformer
import support.CoreUtils
import transformers.Transformers

/**
 * Order-flow callbacks of [PreOrderUseCase]; [variant] selects which one [invoke] runs.
 */
class PreorderOrderLambda(
    @JvmField val useCase: PreOrderUseCase,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Variants 6 and 8 ask the payment processor or the Google Pay client for a payment of
     * draft.total. RequestPairMapper then pairs the draft with the outcome: mapper 0 unwraps an
     * Optional and mapper 1 keeps the GooglePayPaymentResult. Any other variant, which is 11 when
     * called from invoke, places the order at once with no payment result and no payment details.
     */
    fun processRequest(draft: OrderDraft): SingleSource<*> {
        val variant = this.variant
        val useCase = this.useCase
        when (variant) {
            6 -> {
                val single = useCase.paymentProcessorProvider.get().requestPayment(draft.total)
                val mapper = RequestPairMapper(draft, 0)
                val function = FunctionAdapter(mapper, 13)
                return io.reactivex.internal.operators.single.m_2(single, function, 1)
            }
            8 -> {
                val single = useCase.googlePayClientProvider.get().requestPayment(draft.total)
                val mapper = RequestPairMapper(draft, 1)
                val function = FunctionAdapter(mapper, 14)
                return io.reactivex.internal.operators.single.m_2(single, function, 1)
            }
            else -> {
                return PreOrderUseCase.placeOrder(useCase, draft, null, null, 14)
            }
        }
    }

    /**
     * Variant 7 expects Pair(OrderDraft, OrderPaymentDetails?) and places the order with those
     * details. Any other variant, which is 9 from invoke, expects the Pair(OrderDraft,
     * GooglePayPaymentResult) shape that RequestPairMapper variant 1 builds. It hands that result
     * to the payment processor for the draft's total.
     */
    fun processPaymentPair(pair: Pair<*, *>): SingleSource<*> {
        val useCase = this.useCase
        when (variant) {
            7 -> {
                val draft = pair.first as OrderDraft?
                val paymentDetails = pair.second as OrderPaymentDetails?
                return PreOrderUseCase.placeOrder(useCase, draft!!, null, paymentDetails, 6)
            }
            else -> {
                val draft = pair.first as OrderDraft
                val result = pair.second as GooglePayPaymentResult?
                val processor = useCase.paymentProcessorProvider.get()
                val total = draft.total
                // A null Google Pay result fails here with NullPointerException before any
                // processing call is made.
                val single = processor.processGooglePayPayment(total, result!!)
                val lambda = OrderResultLambda(draft, 3, result)
                val function = FunctionAdapter(lambda, 15)
                return io.reactivex.internal.operators.single.m_2(single, function, 1)
            }
        }
    }

    /**
     * Variant 3 stores the order id on the use case, and variant 4 pushes the order to
     * orderSubject; in both, a null order throws. Any other variant, which is 12 from invoke,
     * ignores the order and only emits RESULT_CHANGED.
     */
    fun onOrder(order: OrderV4?) {
        val variant = this.variant
        val useCase = this.useCase
        when (variant) {
            3 -> {
                useCase.orderId = order!!.getId()
                return
            }
            4 -> {
                useCase.orderSubject.onNext(order!!)
                return
            }
            else -> {
                useCase.resultEvents.onNext(ResultEvent.RESULT_CHANGED)
                return
            }
        }
    }

    /**
     * The argument is cast to the type the variant expects, so a mismatched argument throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val useCase = this.useCase
        when (variant) {
            0 -> {
                val prompt = o as RecommendationPrompt?
                val subject = useCase.recommendationSubject
                prompt!!
                // The prompt is re-emitted as a new instance that keeps its product,
                // recommendation and details, with the last constructor argument set to true.
                subject.onNext(RecommendationPrompt(prompt.triggerProduct, prompt.recommendation, prompt.details, true))
                return Unit
            }
            1 -> {
                val count = o as Int
                val result: Maybe<*>
                // Only a positive count reads the basket. combineLatest emits only after the
                // items, timeSlotSubject and refreshSubject have each emitted once, and take(1)
                // keeps just that first combined snapshot.
                if (count > 0) {
                    val items = useCase.basketManager.items as Observable<*>
                    val combiner = BasketCombiner.INSTANCE
                    val function = Function3Adapter(combiner, 15)
                    val refresh = useCase.refreshSubject
                    val combined = Observable.combineLatest(items, useCase.timeSlotSubject, refresh, function).take(1)
                    result = io.reactivex.internal.operators.observable.b0_2(combined)
                } else {
                    result = io.reactivex.internal.operators.maybe.g_2.c
                }
                return result
            }
            2 -> {
                val snapshot = o as BasketSnapshot
                val orderToTable = useCase.isOrderToTable()
                val locationSubject = useCase.locationSubject
                val items = snapshot.items
                val result: Maybe<*>
                // An order to a table skips the totals call and uses empty OrderTotals with the
                // current location id; the call throws if no location has been published yet.
                if (orderToTable) {
                    val orderType = OrderType.ORDER_TO_TABLE
                    val totals = OrderTotals()
                    val location = locationSubject.value!!
                    result = Maybe.just(OrderV4.create(orderType, items, totals, location.getId()))
                } else {
                    val hasItems = !(items as Collection<*>).isEmpty()
                    val orderTypeSubject = useCase.orderTypeSubject
                    if (hasItems) {
                        val cache = useCase.basketCache
                        val timeSlot = snapshot.timeSlot
                        val single: Single<*> = run calculation@{
                            // Totals calculated in the last five minutes for the same basket and time slot are reused.
                            if (cache != null && System.currentTimeMillis() - cache.createdAt < 300000L
                                && cache.items == items && cache.timeSlot == timeSlot
                            ) {
                                return@calculation Single.just(cache.result)
                            }
                            val orderType = orderTypeSubject.value
                                ?: return@calculation Single.error<Any>(IllegalArgumentException("Unspecified Order Scenario"))
                            val location = locationSubject.value
                            val locationId: String? = if (location != null) location.getId() else null
                            if (locationId == null) {
                                return@calculation Single.error<Any>(
                                    IllegalArgumentException(useCase.context.getString(R.string.error_fetching_location_info))
                                )
                            }
                            val itemList = wk.s_2.j1(items as Iterable<*>)
                            val startDate: Date?
                            val endDate: Date?
                            if (timeSlot == TimeSlot.ASAP) {
                                startDate = null
                                endDate = null
                            } else {
                                if (timeSlot == TimeSlot.UNAVAILABLE) {
                                    return@calculation Single.error<Any>(IllegalArgumentException("Ordering Unavailable"))
                                }
                                startDate = if (timeSlot != null) Date(timeSlot.start.timeInMillis) else null
                                endDate = if (timeSlot != null) Date(timeSlot.end.timeInMillis) else null
                            }
                            val userId = useCase.userSession.getUserId()
                            val orderItems = OrderItemHelper.toOrderItems(itemList)
                            val orderId = useCase.orderId
                            val tableNumber = useCase.tableNumber
                            // A table number set on the use case wins, and defaultTableNumber is
                            // used only when it is null.
                            val table = if (tableNumber == null) useCase.defaultTableNumber else tableNumber
                            val progressDialog = ProgressDialogs.create(useCase.dialogHost, R.string.progress_order_totals, 14)
                            val apiClient = useCase.apiClient
                            // A missing or non-numeric stored order id becomes null here, so the
                            // request is sent without an order id instead of failing; "42" is sent
                            // as 42L.
                            val parsedOrderId = orderId?.toLongOrNull()
                            // The totals request is composed with the scheduling transformer, with
                            // error mapping through the API client's errorMapper, and with the
                            // progress dialog created above.
                            val totalsRequest = apiClient.serviceFactory.createService(OrderService::class.java)
                                .calculateTotals(
                                    userId, locationId,
                                    OrderCalculationRequest(orderType, orderItems, null, parsedOrderId, table, startDate, endDate)
                                )
                                .compose(SchedulingTransformer.INSTANCE).compose(Transformers.withErrorHandling(apiClient.errorMapper))
                                .compose(Transformers.withProgress(progressDialog))
                            // The callback is built with the use case and the exact items and time
                            // slot this request was made for.
                            val callback = DispatchLambda(useCase, items, timeSlot, 27)
                            val function = CheckoutFunctionAdapter(callback, 4)
                            io.reactivex.internal.operators.single.h_2(totalsRequest, function, 3)
                        }
                        result = io.reactivex.internal.operators.maybe.d_2(2, single)
                    } else {
                        // An empty basket outside table ordering builds an order with no items and
                        // empty totals. Both the order type and the location must already be set
                        // here, or the call throws.
                        val orderType = orderTypeSubject.value!!
                        val emptyItems = emptyList<Any>()
                        val totals = OrderTotals()
                        val location = locationSubject.value!!
                        result = Maybe.just(OrderV4.create(orderType, emptyItems, totals, location.getId()))
                    }
                }
                return result
            }
            3 -> {
                onOrder(o as OrderV4?)
                return Unit
            }
            4 -> {
                onOrder(o as OrderV4?)
                return Unit
            }
            5 -> {
                // The subscription is added to the use case's disposables; a null argument throws
                // at the non-null check.
                val disposable = o as Disposable?
                val disposables = useCase.disposables
                disposable!!
                CoreUtils.addDisposable(disposables, disposable)
                return Unit
            }
            // Variants 6, 8 and 11 take an OrderDraft, and 7 and 9 take a Pair; the helpers branch
            // on the same variant value.
            6 -> return processRequest(o as OrderDraft)
            7 -> return processPaymentPair(o as Pair<*, *>)
            8 -> return processRequest(o as OrderDraft)
            9 -> return processPaymentPair(o as Pair<*, *>)
            // Variant 10 places the order with both the Google Pay result and the payment details
            // taken from a Triple; only the draft must be non-null.
            10 -> {
                val triple = o as Triple<*, *, *>
                val draft = triple.first as OrderDraft?
                val result = triple.second as GooglePayPaymentResult?
                val paymentDetails = triple.third as OrderPaymentDetails?
                return PreOrderUseCase.placeOrder(useCase, draft!!, result, paymentDetails, 4)
            }
            11 -> return processRequest(o as OrderDraft)
            12 -> {
                onOrder(o as OrderV4?)
                return Unit
            }
            13 -> {
                // Any failure is reported as a single RESULT_ERROR event on the use case's result
                // events.
                val error = o as Throwable?
                useCase.resultEvents.onNext(ResultEvent.RESULT_ERROR)
                return Unit
            }
            else -> {
                // Variant 14, and any variant not listed above, formats the location together with
                // the use case's table number and wraps the label in an Optional.
                val location = o as Location
                val label = LocationFormatter.formatTable(location, useCase.tableNumber)
                return Optional(label)
            }
        }
    }
}

package app.callbacks

import app.googlepay.GooglePayPaymentResult
import app.order.OrderDraft
import app.payment.square.PaymentProcessor
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.order.OrderSource
import com.dorvono.peppersdk.model.order.ThreeDSStep
import io.reactivex.Completable
import io.reactivex.Single

// The names PreOrderErrorLambda reads these members by: each is a second name of the member it calls.

/** Builds the order totals again; the caller waits for it to finish and goes on. */
internal fun PreOrderUseCase.reload(force: Boolean): Completable = buildOrderTotals(force)

/** The 3-D Secure manager, which resolves a payment requirement from an error's data. */
internal val PreOrderUseCase.paymentResolver: dagger.Lazy<*> get() = threeDSAuthManager

internal fun PreOrderUseCase.placeOrder(draft: OrderDraft, paymentResult: GooglePayPaymentResult?, source: OrderSource?, step: ThreeDSStep?): Single<*> =
    createOrder(draft, paymentResult, source, step)

/** Authorizes with the data of the error that asked for it; answers an Optional order source. */
@Suppress("UNCHECKED_CAST")
internal fun PaymentProcessor.resolve(details: Map<String, Any?>): Single<Any?> = authorizeWithMap(details) as Single<Any?>

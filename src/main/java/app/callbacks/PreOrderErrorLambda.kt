package app.callbacks

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlotUnavailableMapper
import com.dorvono.peppersdk.model.order.OrderSource
import com.dorvono.peppersdk.model.order.ThreeDSStep
import app.order.OrderDraft
import optional.OptionalResult
import payments.PaymentRequirementResolver
import preorder.PreOrderFunction
import sections.OrderSection
import com.dorvono.peppersdk.model.error.RestError
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * The pre-order arities of OrderFlowLambda, kept apart from the order-start ones: arity 5 maps an
 * error of the order request (a time slot gone, a payment source needed), arity 4 places the order
 * again once a source is resolved. arg0 to arg4 mean what the comments below say for each arity.
 */
class PreOrderErrorLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    fun mapError(error: Throwable): SingleSource<*> {
        val useCase = arg0 as PreOrderUseCase
        val draft = arg1 as OrderDraft
        val section = arg2 as OrderSection?
        val source = arg3 as OrderSource?
        val step = arg4 as ThreeDSStep?
        val result: Single<*>
        // This code causes the use case to reload without propagating, and the reload
        // result goes through TimeSlotUnavailableMapper built from this error.
        if (error is RestError && error.code == "E-ORD-0366") {
            val reloaded = useCase.reload(false).toSingleDefault("")
            val mapper = PreOrderFunction(TimeSlotUnavailableMapper(error), 23)
            result = reloaded.flatMap(mapper)
        } else {
            // Without an order source, resolve the payment requirement and retry the order.
            if (error is RestError && error.code == "E-ORD-0354" && source == null) {
                // Retry is only tried when no source was given; with a source the error
                // propagates unchanged below.
                val resolver = useCase.paymentResolver.get() as PaymentRequirementResolver
                val details = error.details
                // Null details become an empty map, so the resolver always gets a map.
                val resolved = resolver.resolve(details ?: emptyMap())
                // Arity 4 puts step in arg3 and the original error in arg4, so that error
                // can be rethrown if no source is resolved.
                val retry = PreOrderErrorLambda(useCase, draft, section, step, error, 4)
                val mapper = PreOrderFunction(retry, 24)
                return resolved.flatMap(mapper)
            }
            // All other errors, including E-ORD-0354 with a source already set, propagate
            // unchanged.
            result = Single.error<Any>(error)
        }
        return result
    }

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            4 -> {
                // No source resolved: the original error stored in arg4 is rethrown.
                val found = (p1 as OptionalResult).value
                if (found != null) {
                    (arg0 as PreOrderUseCase).placeOrder(
                        arg1 as OrderDraft,
                        arg2 as OrderSection?,
                        found as OrderSource,
                        arg3 as ThreeDSStep?,
                    )
                } else {
                    Single.error<Any>(arg4 as Throwable)
                }
            }
            5 -> mapError(p1 as Throwable)
            else -> mapError(p1 as Throwable)
        }
    }
}

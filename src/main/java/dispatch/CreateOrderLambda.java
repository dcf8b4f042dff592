package dispatch;

import app.callbacks.PreOrderErrorLambda;
import app.googlepay.GooglePayPaymentResult;
import app.order.OrderDraft;
import com.dorvono.peppersdk.model.order.OrderSource;
import com.dorvono.peppersdk.model.order.ThreeDSStep;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for {@link PreOrderErrorLambda} over an order request: kind 5 maps its
 * error (a time slot gone, a payment source needed, which places the order again); each call
 * hands on to one built with the same inputs.
 */
public final class CreateOrderLambda implements Function1<Object, Object> {
    public final PreOrderErrorLambda lambda;

    public CreateOrderLambda(PreOrderUseCase useCase, OrderDraft draft, GooglePayPaymentResult paymentResult,
            OrderSource orderSource, ThreeDSStep threeDSStep, int kind) {
        this.lambda = new PreOrderErrorLambda(useCase, draft, paymentResult, orderSource, threeDSStep, kind);
    }

    @Override
    public Object invoke(Object value) {
        return lambda.invoke(value);
    }
}

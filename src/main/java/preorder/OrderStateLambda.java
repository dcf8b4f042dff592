package preorder;

import app.order.PreorderOrderLambda;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for {@link PreorderOrderLambda}, the order-state steps of the
 * pre-order use case chosen by kind (the basket snapshot, its totals request, the order it
 * answers, the subscription, the location label); each call hands on to one built with the same
 * kind.
 */
public final class OrderStateLambda implements Function1<Object, Object> {
    public final PreorderOrderLambda lambda;

    public OrderStateLambda(PreOrderUseCase useCase, int kind) {
        this.lambda = new PreorderOrderLambda(useCase, kind);
    }

    @Override
    public Object invoke(Object value) {
        return lambda.invoke(value);
    }
}

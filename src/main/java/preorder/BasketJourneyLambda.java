package preorder;

import app.order.PreOrderOc2Handler;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for {@link PreOrderOc2Handler}, the pre-order use case's callbacks
 * chosen by kind (the menu mapped into categories, the category groups, the time-slot windows,
 * the error and subscription callbacks); each call hands on to one built with the same kind.
 */
public final class BasketJourneyLambda implements Function1<Object, Object> {
    public final PreOrderOc2Handler handler;

    public BasketJourneyLambda(PreOrderUseCase useCase, int kind) {
        this.handler = new PreOrderOc2Handler(useCase, kind);
    }

    @Override
    public Object invoke(Object value) {
        return handler.invoke(value);
    }
}

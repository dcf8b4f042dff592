package callbacks;

import com.dorvono.peppersdk.model.order.OrderType;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import kotlin.jvm.functions.Function1;

/**
 * The time-slot request of the pre-order use case for a location id (kind 7): the slots of the
 * journey's order type (TABLE for table ordering, as the menu request does), with the retry flag
 * it was built with.
 */
public final class BooleanArgLambda implements Function1<Object, Object> {
    public final PreOrderUseCase useCase;
    public final boolean force;
    public final int kind;

    public BooleanArgLambda(PreOrderUseCase useCase, boolean force, int kind) {
        this.useCase = useCase;
        this.force = force;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object locationId) {
        OrderType scenario = useCase.isTableOrdering() ? OrderType.TABLE : useCase.orderType();
        return useCase.sdkHelper.getTimeSlots(force, new OrderType[]{scenario}, (String) locationId, 10, null);
    }
}

package preorder;

import app.bill2.OrderTotalsInfo;
import app.order.OrderRequestBuilder;
import app.view.Optional;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderType;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import java.util.List;
import kotlin.jvm.functions.Function6;

/**
 * The first commit's name for {@link OrderRequestBuilder}: the order draft built from the latest
 * location, basket items, award, checkout totals, time slot and gift card of the given scenario.
 */
public final class OrderRequestCombiner implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final OrderRequestBuilder builder;

    public OrderRequestCombiner(PreOrderUseCase useCase, OrderType scenario) {
        this.builder = new OrderRequestBuilder(useCase, scenario);
    }

    @Override
    public Object invoke(Object location, Object items, Object award, Object totals, Object slot, Object giftCard) {
        return builder.invoke((Location) location, (List) items, (Optional) award, (OrderTotalsInfo) totals,
                (Optional) slot, (Optional) giftCard);
    }
}

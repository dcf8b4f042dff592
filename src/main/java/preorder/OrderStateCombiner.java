package preorder;

import app.order.OrderTotalsCalculator;
import app.view.Optional;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import kotlin.jvm.functions.Function4;

/**
 * The first commit's name for {@link OrderTotalsCalculator}: the checkout totals of the order
 * summary with the selected tip, gift card and award.
 */
public final class OrderStateCombiner implements Function4<Object, Object, Object, Object, Object> {
    public final OrderTotalsCalculator calculator;

    public OrderStateCombiner(PreOrderUseCase useCase) {
        this.calculator = new OrderTotalsCalculator(useCase);
    }

    @Override
    public Object invoke(Object order, Object tip, Object giftCard, Object award) {
        return calculator.invoke((OrderV4) order, (Optional) tip, (Optional) giftCard, (Optional) award);
    }
}

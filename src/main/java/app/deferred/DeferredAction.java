package app.deferred;

import app.order.OrderItemHelper;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import preorder2.PreOrderPresenter;

/**
 * The answer of the menu's confirmation for a recent order (kind 2): once confirmed, the order's
 * products go back in the basket in their quantities (products no longer on the menu are left
 * out); declined, nothing is added. autoAdd is kept as the menu gave it.
 */
public final class DeferredAction implements Function1<Object, Object> {
    public final PreOrderPresenter presenter;
    public final RecentOrder order;
    public final boolean autoAdd;
    public final int kind;

    public DeferredAction(PreOrderPresenter presenter, RecentOrder order, boolean autoAdd, int kind) {
        this.presenter = presenter;
        this.order = order;
        this.autoAdd = autoAdd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            for (RecentOrderItem item : order.items) {
                OrderV4Item line = OrderItemHelper.toOrderItem(item.product, item.quantity);
                if (line != null) {
                    presenter.preOrderUseCase2.addItem(line);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

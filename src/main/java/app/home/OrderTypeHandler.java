package app.home;

import app.factories.HomePresenter;
import app.order.OrderingUIFocusAction;
import com.dorvono.peppersdk.model.order.OrderType;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Starts the order type a home ordering card's user chose (or the only one it offers): a
 * pre-order, or an order to the table with the quick-order flag; both with the card's venue
 * filters and its focus action (built on first use).
 */
public final class OrderTypeHandler implements Function1<Object, Unit> {
    public final HomePresenter presenter;
    public final List filters;
    public final boolean quickOrder;
    public final Lazy focus;

    public OrderTypeHandler(HomePresenter presenter, List filters, boolean quickOrder, Lazy focus) {
        this.presenter = presenter;
        this.filters = filters;
        this.quickOrder = quickOrder;
        this.focus = focus;
    }

    @Override
    public final Unit invoke(Object orderType) {
        OrderingUIFocusAction focusAction = (OrderingUIFocusAction) focus.getValue();
        if (orderType == OrderType.PREORDER) {
            // Bit 1 leaves the venue out: the search picks it.
            HomePresenter.startPreOrder(presenter, null, filters, focusAction, 1);
        } else if (orderType == OrderType.ORDER_TO_TABLE) {
            presenter.loadTableOrder(filters, focusAction, quickOrder);
        }
        return Unit.INSTANCE;
    }
}

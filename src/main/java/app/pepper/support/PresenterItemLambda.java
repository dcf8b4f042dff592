package app.pepper.support;

import actions.BasketAction;
import app.basket.PreorderPresenter;
import app.order.OrderItemHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of the menu's add confirmation for a basket action (kind 22): a confirmed product
 * goes in the basket, one of it; a declined one is left out.
 */
public final class PresenterItemLambda implements Function1<Object, Object> {
    public final PreorderPresenter presenter;
    public final int kind;
    public final BasketAction action;

    public PresenterItemLambda(PreorderPresenter presenter, int kind, BasketAction action) {
        this.presenter = presenter;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            presenter.preOrderUseCase.addItem(OrderItemHelper.toOrderItem(action.product, 1));
        }
        return Unit.INSTANCE;
    }
}

package actions;

import basket.BasketProduct;

import java.util.List;

/**
 * A basket step for the pre-order presenter (PreorderPresenter.handleBasketAction): add a product
 * (kind PRODUCT), or add a basket item with its chosen options (kind BASKET_ITEM).
 */
public final class BasketAction {
    public final ActionType actionType;
    public final BasketProduct product;
    public final BasketProduct basketItem;
    public final List options;

    public BasketAction(ActionType actionType, BasketProduct product, BasketProduct basketItem, List options) {
        this.actionType = actionType;
        this.product = product;
        this.basketItem = basketItem;
        this.options = options;
    }

    /** What the step does; its kind's index picks the presenter's branch. */
    public enum ActionType {
        PRODUCT, BASKET_ITEM;

        public ActionType getKind() {
            return this;
        }
    }
}

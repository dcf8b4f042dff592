package app.preorder.productdetails;

import app.base.BasePresenter;
import basket.BasketProduct;

/**
 * Presenter type injected into the product details fragment.
 */
public abstract class ScreenBase extends BasePresenter {

    public abstract boolean isEnabled();

    /** Adds the product in the given quantity to the basket; buyNow goes on towards paying. */
    public abstract void addProduct(BasketProduct product, int quantity, boolean buyNow);
}

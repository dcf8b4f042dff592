package recommendations;

import app.widgets.OnCountChangeListener;

import basket.BasketProduct;

/**
 * The recommendation sheet's quantity counter: each change relabels the add button with the
 * related product's price for the new count.
 */
public final class CountChangeListener implements OnCountChangeListener {
    public final BasketFragment fragment;
    public final BasketProduct product;

    public CountChangeListener(BasketFragment fragment, BasketProduct product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onCountChanged(int count) {
        fragment.updateActionButton(product, count);
    }
}

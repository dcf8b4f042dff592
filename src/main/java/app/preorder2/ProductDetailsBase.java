package app.preorder2;

import android.os.Bundle;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import app.base.BasePresenter;
import app.base.MvpView;
import basket.BasketProduct;
import kotlin.jvm.functions.Function1;

/**
 * The presenter that leads the pre-order journey, which the screens of the journey report to:
 * going back, opening a product, going on to pay. Actions for the journey's view run as soon as a
 * view is attached.
 */
public abstract class ProductDetailsBase extends BasePresenter<MvpView> {

    /** Runs the action on the view now, or once one attaches. */
    public final void dispatchEvent(Function1 action) {
        runWhenAttached(action);
    }

    /** Goes one screen back; false when the first screen is showing. */
    public abstract boolean isAvailable();

    /** Goes on towards paying for the basket. */
    public abstract void refresh();

    /**
     * Opens the details of a product. The views, when given, are shared with the details screen in
     * its transition.
     */
    public abstract void bindProduct(BasketProduct product, boolean showPickerIfAvailable,
                                     DefaultFontTextView titleView, ShapeableImageView imageView);

    public final void openProduct(BasketProduct product, boolean showPickerIfAvailable,
                                  DefaultFontTextView titleView, ShapeableImageView imageView) {
        bindProduct(product, showPickerIfAvailable, titleView, imageView);
    }

    public final void showCheckout() {
        refresh();
    }

    /** The menu's basket button: on towards paying for the basket, as showCheckout. */
    public final void onBasketClick() {
        refresh();
    }

    /** Leaves the current screen. */
    public final void close() {
        isAvailable();
    }

    @Override
    public void restoreState(Bundle state) {
    }
}

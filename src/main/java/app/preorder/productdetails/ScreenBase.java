package app.preorder.productdetails;

import app.base.BasePresenter;

/**
 * Presenter type injected into the product details fragment.
 */
public abstract class ScreenBase extends BasePresenter {

    public abstract boolean isEnabled();
}

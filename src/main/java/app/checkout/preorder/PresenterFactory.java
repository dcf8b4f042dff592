/*
 * Bundles an order note, a fragment and an integer mode into one Callback; the constructor only
 * stores them, under the field names dependencies and viewModel.
 */
package app.checkout.preorder;

import app.base.BaseFragment;
import callbacks.Callback;
import app.checkout2.CheckoutOrderNote;

public final class PresenterFactory implements Callback {

    public final int mode;
    public final CheckoutOrderNote dependencies;
    public final BaseFragment viewModel;

    public PresenterFactory(CheckoutOrderNote orderNote, BaseFragment fragment, int mode) {
        this.mode = mode;
        this.dependencies = orderNote;
        this.viewModel = fragment;
    }
}

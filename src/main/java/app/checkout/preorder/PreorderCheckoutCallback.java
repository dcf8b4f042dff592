package app.checkout.preorder;

import android.view.View;

import app.ui.binding.FragmentPreorderCheckoutBinding;
import kotlin.jvm.functions.Function1;

/**
 * The pre-order checkout fragment's view binder (mode 0): binds the fragment's view. Sent a value,
 * as its dismiss action, it closes the checkout through the parent presenter.
 */
public final class PreorderCheckoutCallback implements Function1<Object, Object> {

    public final PreOrderCheckoutNewFragment fragment;
    public final int mode;

    public PreorderCheckoutCallback(PreOrderCheckoutNewFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object view) {
        return FragmentPreorderCheckoutBinding.bind((View) view);
    }

    /** Dismisses the checkout; the value sent is not read. */
    public final void send(Object value) {
        ((CheckoutPresenter) (PreOrderCheckoutPresenter) fragment.getPresenter()).parentPresenter.close();
    }
}

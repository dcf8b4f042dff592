package app.checkout.preorder;

import android.view.View;

import app.checkin.OrderUiUtils;
import app.checkout2.CheckoutOrderItem;
import app.ui.binding.FragmentPreorderCheckoutBinding;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pre-order checkout fragment's view binder (mode 0), which its items list also calls with a
 * tapped line: a line opens the quantity dialog, whose chosen quantity goes to the basket (none
 * takes the line out); a view is bound. Sent a value, as its dismiss action, it closes the
 * checkout through the parent presenter.
 */
public final class PreorderCheckoutCallback implements Function1<Object, Object> {

    public final PreOrderCheckoutNewFragment fragment;
    public final int mode;

    public PreorderCheckoutCallback(PreOrderCheckoutNewFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof CheckoutOrderItem) {
            Object line = ((CheckoutOrderItem) value).extra;
            if (line instanceof OrderV4Item) {
                OrderV4Item item = (OrderV4Item) line;
                CheckoutPresenter presenter = (CheckoutPresenter) (PreOrderCheckoutPresenter) fragment.getPresenter();
                OrderUiUtils.newItemFragment(item, item.getQuantity(), quantity -> {
                    presenter.preOrderUseCase.updateItemQuantity(item, (Integer) quantity);
                    return Unit.INSTANCE;
                }).show(fragment.getChildFragmentManager(), "PreorderOC2BasketQuantityDialog");
            }
            return Unit.INSTANCE;
        }
        return FragmentPreorderCheckoutBinding.bind((View) value);
    }

    /** Dismisses the checkout; the value sent is not read. */
    public final void send(Object value) {
        ((CheckoutPresenter) (PreOrderCheckoutPresenter) fragment.getPresenter()).parentPresenter.close();
    }
}

package app.order.lambda;

import app.basket.PreorderPresenter;
import app.basket.ui.ItemInteractionListener;
import app.callbacks2.PreOrderMenuSearchFragment;

/**
 * Hands the menu list's row taps of the search screen to that screen's presenter. The search
 * screen creates it with kind 1.
 */
public final class OrderModel implements ItemInteractionListener {
    public final PreOrderMenuSearchFragment fragment;
    public final int kind;

    public OrderModel(PreOrderMenuSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final PreorderPresenter getPresenter() {
        return fragment.getPresenter();
    }
}

package actions;

import app.base.BasePresenter;
import app.bill2.OrderSelector;
import io.reactivex.functions.Action;

/**
 * What runs when an action completes; kind says which, owner is the presenter it belongs to.
 * Kind 24: the split by shares was applied to the bill, so its sheet closes; kind 25: the custom
 * amount was applied, so its sheet closes.
 */
public final class SwitchAction implements Action {
    public final int kind;
    public final Object owner;

    public SwitchAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        BasePresenter presenter = (BasePresenter) owner;
        presenter.runWhenAttached(kind == 24 ? OrderSelector.CLOSE_SPLIT_BY_SHARES : OrderSelector.CLOSE_CUSTOM_SPLIT);
    }
}

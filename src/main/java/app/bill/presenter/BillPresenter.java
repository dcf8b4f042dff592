package app.bill.presenter;

import app.base.BasePresenter;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * Presenter contract for the bill screen; handleBack reports whether back was consumed.
 */
public abstract class BillPresenter extends BasePresenter {
    public abstract void addItems();

    public abstract void closeTab();

    public abstract boolean handleBack();

    public abstract void openOrder(OrderV4 order);

    public abstract void selectOrder(String orderId);

    /** Loads the bill again, after a payment stopped for a lost connection. */
    public abstract void retry();

    /** The bill's pay button: on to the checkout, as closing the tab does. */
    public final void onPayTapped() {
        closeTab();
    }

    /** The order-more button: adds items to the tab. */
    public final void onFabTapped() {
        addItems();
    }
}

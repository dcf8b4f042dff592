/*
 * Click action for ActiveOrderFragment chosen by actionId: id 0 navigates back, and any other id
 * starts the order flow for the held order by handing the first value of sharedOrders to an
 * OrderFlowHandler.
 */
package app.order4;

import android.view.View;

import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.userdetails.AccountActionLambda;

import rxadapters.RxConsumerAdapter;

import app.pepper.support.OrderFlowHandler;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int actionId;

    public final ActiveOrderFragment host;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                host.navigateBack();
                break;
            default:
                ActiveOrderViewModel presenter = (ActiveOrderViewModel) host.getPresenter();
                OrderV4 orderV4 = (OrderV4) presenter.orderSubject.getValue();
                // With no held order the click does nothing.
                if (orderV4 != null) {
                    Observable sharedOrders = presenter.sharedOrders;
                    // firstOrError yields the first emitted value, or an error if the stream
                    // completes without one; errors go to printErrorStack, and the Disposable is
                    // kept in the view model's disposables.
                    Single completion = sharedOrders.firstOrError();
                    OrderFlowHandler onComplete = new OrderFlowHandler(presenter, 21, orderV4);
                    Disposable d = completion.subscribe(new RxConsumerAdapter(onComplete, 21), new RxConsumerAdapter(AccountActionLambda.printErrorStack, 22));
                    presenter.disposables.add(d);
                }
                break;
        }
    }

    public OrderActionClickListener(ActiveOrderFragment host, int mId) {
        this.actionId = mId;
        this.host = host;
    }
}

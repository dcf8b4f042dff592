/*
 * Handles clicks on the basket screen according to the action code it was built with. Code 0
 * submits the basket as a table order, and any other code calls isAvailable on the presenter's
 * parentPresenter. Submission builds a Single that validates the order and then continues through
 * a DispatchingLambda bound to the use case and table number. The Single runs behind a progress
 * indicator, and success and failure go to OrderResultHandler variants 3 and 4. The subscription
 * joins the presenter's disposables.
 */
package app.preorder;

import android.view.View;

import app.base.BaseFragment;
import app.callbacks2.DispatchingLambda;
import app.callbacks2.FunctionAdapter;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.checkout.ErrorHandler;
import app.preorder.productdetails.RxFunctionAdapter;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;
import util.Checks;

public final class BasketClickListener implements View.OnClickListener {
    public final int action;
    public final BasketFragment owner;

    public BasketClickListener(BasketFragment basketFragment, int action) {
        this.action = action;
        this.owner = basketFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseFragment baseFragment = this.owner;
        switch (action) {
            case 0:
                int index = BasketFragment.basketIndex;
                Checks.checkParameter(baseFragment, "this$0");
                BasketPresenter basketPresenter = (BasketPresenter) baseFragment.getPresenter();
                // The event is logged before any check, so a tap counts even when the order is
                // rejected.
                Analytics.logEvent("MPO_Submit_Basket_Tapped");
                // A null or blank table number, or a non-table order, gives Single.error with an
                // IllegalStateException. That error passes through the same progress wrapper and
                // reaches OrderResultHandler variant 4.
                PreOrderUseCase preOrderUseCase = basketPresenter.preOrderUseCase;
                String orderTableNumber = preOrderUseCase.orderTableNumber;
                // Only table orders with a table number can be submitted from here.
                Single singleOrError = (orderTableNumber != null && !StringsKt.isBlank(orderTableNumber) && preOrderUseCase.isTableOrder() ? preOrderUseCase.validateOrder().flatMap(new FunctionAdapter(new DispatchingLambda(preOrderUseCase, 2, orderTableNumber), 13)) : Single.error(new IllegalStateException("Not Suitable for MPO order"))).compose(ErrorHandler.createSingle(LoadingManager.showProgress(basketPresenter.uiLoadingManager, R.string.progress_place_order, 10)));
                RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(new OrderResultHandler(basketPresenter, 3), 11);
                OrderResultHandler orderResultHandler = new OrderResultHandler(basketPresenter, 4);
                basketPresenter.rxUtils.getClass();
                Disposable disposableSubscribe = singleOrError.subscribe(rxFunctionAdapter, new RxFunctionAdapter(orderResultHandler, 12));
                Checks.checkExpression(disposableSubscribe, "subscribe(...)");
                // Held by the presenter so the request is released together with it.
                basketPresenter.disposables.b(disposableSubscribe);
                return;
            default:
                int defaultIndex = BasketFragment.basketIndex;
                Checks.checkParameter(baseFragment, "this$0");
                ((BasketPresenter) baseFragment.getPresenter()).parentPresenter.isAvailable();
                return;
        }
    }
}

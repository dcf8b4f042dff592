/*
 * Holds the order shown by the recent-order dialog and the streams the fragment renders. An order
 * pushed into recentOrderSubject is mapped by ActionLambda.RECENT_ORDER_MAPPER and handed to a
 * BasketTotalsCalculator, and errors go to ORDER_ERROR_HANDLER. displayItems is derived from
 * itemsSubject through a second BasketTotalsCalculator. configObservable wraps the tenant settings
 * from TenantConfig.
 */
package recentorders;

import app.base.BasePresenter;
import app.checkin.TenantConfig;
import app.preorder.productdetails.ActionLambda;
import app.preorder.productdetails.RxFunctionAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.b_2;
import io.reactivex.internal.operators.observable.d1_2;
import collections.BasketItemLayoutSpec;
import checks.Checks;

/**
 * ViewModel for the RecentOrderItems screen.
 * <p>
 * Holds the selected recent order, its items together with their selection state,
 * and the tenant settings.
 * </p>
 */
public final class RecentOrderItemsViewModel extends BasePresenter {
    
    public final b_2 recentOrderSubject = new b_2();
    
    /**
     * Created from BasketItemLayoutSpec.EMPTY. RecentOrderItemsFragment.submitSelection reads this
     * as a List of Pair entries with Boolean second values.
     */
    public final b_2 itemsSubject = b_2.B(BasketItemLayoutSpec.EMPTY);
    
    public final d1_2 displayItems;
    
    public final Observable configObservable;
    
    public RecentOrderItemsViewModel(TenantConfig configDataManager) {
        super();
        this.displayItems = new d1_2(itemsSubject, new RxFunctionAdapter(new BasketTotalsCalculator(this, 1), 0), 0);
        this.configObservable = Observable.wrap(configDataManager.observeSettings());
        Observable orderItems = this.recentOrderSubject.map(new RxFunctionAdapter(ActionLambda.RECENT_ORDER_MAPPER, 1));
        Disposable disposable = orderItems.subscribe(new RxFunctionAdapter(new BasketTotalsCalculator(this, 0), 7), new RxFunctionAdapter(ActionLambda.ORDER_ERROR_HANDLER, 8));
        Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Kept in the inherited disposables instead of being discarded, so the order subscription
        // is held alongside the presenter's others.
        this.disposables.add(disposable);
    }

    @Override
    public void restoreState(android.os.Bundle state) {
    }
}

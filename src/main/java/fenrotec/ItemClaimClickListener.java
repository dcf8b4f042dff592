/*
 * Click listener for the by-item fragment, whose type picks the button: type 0 submits the current
 * claim and then goes to checkout, and any other type toggles the claim list between empty and the
 * ids of every available item. Both paths work on the presenter's claimRequests subject.
 */
package fenrotec;

import android.view.View;

import app.bill2.MapFunction;
import app.bill2.OrderSelector;
import app.bill2.SplittableOrderItem;
import app.checkin.Analytics;
import app.checkin.FunctionAdapter;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import checks.RuntimeChecks;

public final class ItemClaimClickListener implements View.OnClickListener {
    public final int type;
    public final FenroTecByItemFragment fragment;

    public ItemClaimClickListener(final FenroTecByItemFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        RuntimeChecks.checkParameterNotNull(this.fragment, "this$0");
        final FenroTecPresenter fenroTecPresenter = (FenroTecPresenter) this.fragment.getPresenter();
        switch (this.type) {
            case 0: {
                // firstOrError takes the subject's current value at once; with no value yet it
                // waits for the first one, and it fails if the subject completes without one.
                final io.reactivex.Single claimSource = fenroTecPresenter.claimRequests.firstOrError();
                final FenroTecItemsHandler itemsHandler = new FenroTecItemsHandler(fenroTecPresenter, 4);
                final FunctionAdapter adapter = new FunctionAdapter(itemsHandler, 20);
                // Handler type 4 maps the claimed value to a Completable.
                final Completable completable = claimSource.flatMapCompletable(adapter);
                final CheckoutOrDecrementAction checkoutOrDecrementAction = new CheckoutOrDecrementAction(fenroTecPresenter, 0);
                final OrderSelector onClaimError = OrderSelector.ON_CLAIM_ERROR;
                // Completion runs CheckoutOrDecrementAction type 0, moving the parent to checkout;
                // errors go to ON_CLAIM_ERROR.
                final Disposable disposable = completable.subscribe(checkoutOrDecrementAction, new MapFunction(onClaimError, 4));
                RuntimeChecks.checkExpressionNotNull(disposable, "subscribe(...)");
                fenroTecPresenter.disposables.add(disposable);
                break;
            }
            default: {
                // Toggles between claiming nothing and claiming every available item.
                final BehaviorSubject claimRequests = fenroTecPresenter.claimRequests;
                // Null before any claim, so the first tap claims all available items.
                final Collection collection = (Collection) claimRequests.getValue();
                if (collection != null && !collection.isEmpty()) {
                    Analytics.logEvent("Order_Item_Split_Claim_None_Tapped");
                    claimRequests.onNext(CollectionsKt.emptyList());
                } else {
                    Analytics.logEvent("Order_Item_Split_Claim_Remaining_Tapped");
                    // blockingFirst blocks the clicking thread until bills emits, then uses that
                    // first value.
                    final Iterable iterable = (Iterable) fenroTecPresenter.bills.blockingFirst();
                    final ArrayList availableItems = new ArrayList<>();
                    for (final Object item : iterable) {
                        if (((SplittableOrderItem) item).available) {
                            availableItems.add(item);
                        }
                    }
                    final ArrayList claimedIds = new ArrayList<>();
                    // Flattens the related ids, e.g. available items with ids [a, b] and [c] give
                    // [a, b, c]; unavailable items add nothing.
                    for (final SplittableOrderItem splittableOrderItem : (ArrayList<SplittableOrderItem>) availableItems) {
                        CollectionUtils.addAll((Iterable) splittableOrderItem.relatedIds, claimedIds);
                    }
                    claimRequests.onNext(claimedIds);
                }
                break;
            }
        }
    }
}

/*
 * The presenter behind the basket screen. It holds the PreOrderUseCase and helpers that the
 * fragment and BasketClickListener reach into directly. The constructor derives basketStateStream
 * from notesSubject through a mapper and a filter, and starts a quiet menu preload. observeBasket
 * subscribes to the mapped basket items, sending each to OrderResultHandler variant 2 and logging
 * errors. The preload and the observeBasket subscription are held in disposables.
 */
package app.preorder;

import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkout.ErrorHandler;
import app.preorder.productdetails.ActionLambda;
import app.preorder.productdetails.RxFunctionAdapter;
import app.preorder2.ProductDetailsBase;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;
import io.reactivex.internal.operators.observable.d1_2;

public final class BasketPresenter extends BasePresenter {
    public final LoadingManager uiLoadingManager;
    public final PreOrderUseCase preOrderUseCase;
    public final ResourceHelper resourceManager;
    public final ErrorHandler rxUtils;
    public final ProductDetailsBase parentPresenter;
    /**
     * Built in the constructor but subscribed only by the fragment in initViews.
     */
    public final Observable basketStateStream;

    public BasketPresenter(PreOrderUseCase preOrderUseCase, ResourceHelper resourceManager, ErrorHandler rxUtils, LoadingManager uiLoadingManager, ProductDetailsBase parentPresenter) {
        // Every dependency is checked before any field is set.
        Checks.checkParameter(preOrderUseCase, "preOrderUseCase");
        Checks.checkParameter(resourceManager, "resourceManager");
        Checks.checkParameter(rxUtils, "rxUtils");
        Checks.checkParameter(uiLoadingManager, "uiLoadingManager");
        Checks.checkParameter(parentPresenter, "parentPresenter");
        this.preOrderUseCase = preOrderUseCase;
        this.resourceManager = resourceManager;
        this.rxUtils = rxUtils;
        this.uiLoadingManager = uiLoadingManager;
        this.parentPresenter = parentPresenter;
        // States are mapped first, then filtered, so the filter sees mapped values.
        this.basketStateStream = preOrderUseCase.notesSubject.map(new RxFunctionAdapter(ActionLambda.stateMapper, 3)).filter(new RxFunctionAdapter(ActionLambda.stateFilter, 4));
        // The preload starts as soon as the presenter exists, before any view is attached, and is
        // released with the presenter.
        Disposable preloadDisposable = ViewUtils.subscribeQuietly(this.preOrderUseCase.preloadMenu());
        this.disposables.b(preloadDisposable);
    }

    /**
     * Called from the fragment's onCreate. Each call adds a separate subscription.
     */
    public final void observeBasket() {
        Observable basketItems = this.preOrderUseCase.basketItemsStream.map(new RxFunctionAdapter(ActionLambda.itemsMapper, 2));
        Disposable disposableSubscribe = basketItems.subscribe(new RxFunctionAdapter(new OrderResultHandler(this, 2), 9), new RxFunctionAdapter(ActionLambda.errorLogger, 10));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        this.disposables.add(disposableSubscribe);
    }

    /** The basket's use case, under the name the quantity dialog's result reads it by. */
    public final PreOrderUseCase getBasket() {
        return this.preOrderUseCase;
    }

    /** Where the error texts come from, under the name the error handler reads it by. */
    public final ResourceHelper getContext() {
        // Despite its name, this returns the ResourceHelper, not an Android Context.
        return this.resourceManager;
    }
}

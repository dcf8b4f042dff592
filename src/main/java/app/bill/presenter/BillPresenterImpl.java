/*
 * Presenter of the bill screen, built over a BillViewModel. The constructor exposes the view
 * model's streams as observables for the view. It combines the fetch result, the current step and
 * the items into one screen state, and subscribes to the view model's state, order and completion
 * subjects. stateSubject holds the journey step: openOrder, selectOrder, handleBack, openScreen
 * and BillStateAction write to it, and handleBack reads it. Work on the screen itself goes through
 * runWhenAttached, and errors are sorted by type in handleError before they reach the view.
 */
package app.bill.presenter;

import android.os.Bundle;

import app.bill.BillConsumer;
import app.bill2.BillViewModel;
import app.bill2.OrderInfo;
import app.bill.info.BillInfo;
import app.bill2.PaidItemsRequest;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.RxCallbackAdapter;
import app.checkout.tip.IndexedAction;
import app.json.JsonAdapter;
import app.login.ScreenActions;
import app.order.lambda.OrderCheckoutLambda;
import app.ui.HandleErrorAction;
import app.view.Optional;

import basket.BasketItemLayoutSpec;

import callbacks.DisposingCallback;

import com.elnono.tenants.tenantname.features.bill.model.BillUseCase$JourneyError;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.order.OrderV4;

import dialogs.AwardItem;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;


import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class BillPresenterImpl extends BillPresenter {
    public final BillViewModel billUseCase;
    /**
     * When true, addItems skips the location lookup and goes straight to its final step with TRUE.
     */
    public boolean addingItems;
    public final io.reactivex.Observable<Object> amountObservable;
    public final io.reactivex.Observable<List<Object>> itemsObservable;
    public final LoadingManager loadingManager;
    public Long lastSavedId;
    /**
     * Completed by BillStateAction index 1 when the view model's orderSubject completes.
     */
    public final io.reactivex.subjects.CompletableSubject completionSubject;
    public final ResourceHelper resourceManager;
    public final io.reactivex.Observable stateObservable;
    /**
     * A BehaviorSubject, so handleBack can read the latest step and a new subscriber gets it at
     * once. It starts with no value.
     */
    public final io.reactivex.subjects.BehaviorSubject<BillMainScreen> stateSubject;
    /** stateSubject under the name the split screens use to move the journey on a step. */
    public final io.reactivex.subjects.BehaviorSubject<BillMainScreen> stepEvents;
    public final io.reactivex.Observable<Object> summaryObservable;
    public final io.reactivex.Observable titleObservable;
    public final io.reactivex.Observable<String> tabCountObservable;
    public final io.reactivex.Observable statusObservable;
    public final io.reactivex.Observable<Object> totalObservable;

    /** Messages the bill screen shows in its error dialog. */
    public final io.reactivex.subjects.PublishSubject<String> messageObservable = io.reactivex.subjects.PublishSubject.create();

    public BillPresenterImpl(BillViewModel billUseCase, LoadingManager loadingManager, ResourceHelper resourceHelper) {
        Intrinsics.checkNotNullParameter(billUseCase, "billUseCase");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceManager");
        this.billUseCase = billUseCase;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceHelper;
        this.stateSubject = io.reactivex.subjects.BehaviorSubject.create();
        // The same object as stateSubject, so a step pushed through either one reaches the same
        // subscribers and is seen by handleBack.
        this.stepEvents = this.stateSubject;
        this.itemsObservable = billUseCase.itemsState;
        ScreenActions screenActions = ScreenActions.locationName;
        // Each location the view model emits is mapped through the adapter into the tab count
        // text.
        this.tabCountObservable = billUseCase.locationStream.map(new RxCallbackAdapter(screenActions, 5));
        this.titleObservable = billUseCase.orderUpdates;
        this.statusObservable = billUseCase.billUpdates;
        this.amountObservable = billUseCase.tipSource;
        this.totalObservable = billUseCase.paymentSource;
        this.summaryObservable = billUseCase.orderSummary;
        this.completionSubject = io.reactivex.subjects.CompletableSubject.create();
        // combineLatest emits only after fetchResult, the step subject and the items have each
        // emitted once. Because stateSubject starts empty, no combined state appears until a first
        // step is pushed, for example MAIN by openOrder.
        io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(billUseCase.fetchResult, this.stateSubject, billUseCase.itemsState, new IndexedAction(OrderCheckoutLambda.INSTANCE, 3));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        this.stateObservable = combined;
        BillMainEventHandler billMainEventHandler = new BillMainEventHandler(this, 0);
        BillConsumer billConsumer = new BillConsumer(billMainEventHandler, 10);
        io.reactivex.disposables.Disposable subscribe = billUseCase.state.subscribe(billConsumer);
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.b(subscribe);
        BillStateAction billStateAction = new BillStateAction(this, 1);
        // When the order subject completes, BillStateAction index 1 completes completionSubject.
        io.reactivex.disposables.Disposable subscribe2 = billUseCase.orderSubject.subscribe(billStateAction);
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        this.disposables.b(subscribe2);
        DisposingCallback disposingCallback = new DisposingCallback(23, subscribe2);
        io.reactivex.disposables.Disposable subscribe3 = billUseCase.completeSubject.subscribe(disposingCallback);
        Intrinsics.checkNotNullExpressionValue(subscribe3, "subscribe(...)");
        this.disposables.b(subscribe3);
    }

    @Override
    public final void destroy() {
        // super.destroy() runs first. The view model's own disposables are then disposed, which
        // also stops the order loads that selectOrder placed there.
        super.destroy();
        BillViewModel billViewModel = this.billUseCase;
        io.reactivex.disposables.a_2 composite = billViewModel.disposables;
        composite.dispose();
    }

    @Override
    public final void restoreState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        BillViewModel billViewModel = this.billUseCase;
        OrderV4 orderV4 = (OrderV4) billViewModel.orderStream.getValue();
        // Saves the id of the latest order under "order_id", or null when the order stream has no
        // value yet.
        outState.putString("order_id", orderV4 != null ? orderV4.getId() : null);
    }

    @Override
    public final void addItems() {
        Pair[] pair2Arr = new Pair[1];
        BillViewModel billViewModel = this.billUseCase;
        // Is_Empty records whether the bill had no items at the moment of the tap.
        pair2Arr[0] = new Pair("Is_Empty", billViewModel.hasNoItems());
        Analytics.logEvent("Order_Add_Items_Tapped", pair2Arr);
        Single single;
        if (this.addingItems) {
            single = Single.just(Boolean.TRUE);
        } else {
            // Only the first location is used. If the stream completes without one, flatMapSingle
            // signals NoSuchElementException, and onErrorReturn turns that into a value like any
            // other error.
            Maybe firstLocation = billViewModel.locationStream.firstElement();
            BillMainEventHandler billMainEventHandler = new BillMainEventHandler(this, 4);
            RxCallbackAdapter rxCallbackAdapter = new RxCallbackAdapter(billMainEventHandler, 3);
            Single locationCompletable = firstLocation.flatMapSingle(rxCallbackAdapter).onErrorReturn(new JsonAdapter(13));
            BillMainEventHandler billMainEventHandler2 = new BillMainEventHandler(this, 5);
            BillConsumer billConsumer = new BillConsumer(billMainEventHandler2, 7);
            single = locationCompletable.doOnSuccess(billConsumer);
        }
        BillMainEventHandler billMainEventHandler3 = new BillMainEventHandler(this, 2);
        RxCallbackAdapter rxCallbackAdapter2 = new RxCallbackAdapter(billMainEventHandler3, 4);
        // Both paths meet here: the Boolean goes through handler 2, its result reaches handler 3,
        // and any error is only logged.
        Single mapped = single.flatMap(rxCallbackAdapter2);
        io.reactivex.disposables.Disposable subscribe = mapped.subscribe(new BillConsumer(new BillMainEventHandler(this, 3), 8), new BillConsumer(ScreenActions.logErrorMessage, 9));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.b(subscribe);
    }

    @Override
    public final void closeTab() {
        BillViewModel billViewModel = this.billUseCase;
        // The view model builds the tab state; success goes to handler 6 and an error to handler
        // 7.
        io.reactivex.disposables.Disposable subscribe = billViewModel.buildTabState().subscribe(new BillConsumer(new BillMainEventHandler(this, 6), 5), new BillConsumer(new BillMainEventHandler(this, 7), 6));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.b(subscribe);
    }

    @Override
    public final void openOrder(OrderV4 order) {
        BillViewModel billViewModel = this.billUseCase;
        // The selection is read before setOrder, so the check reflects the state from before this
        // order is applied.
        Object currentSelection = billViewModel.selectionSubject.getValue();
        billViewModel.setOrder(order);
        billViewModel.orderId = order.getId();
        // Only switch to the main screen when nothing was selected before
        if (currentSelection == null) {
            // For example, the first order opened with nothing selected moves the screen to MAIN.
            // A later order opened while a selection exists leaves the current step unchanged.
            this.stateSubject.onNext(BillMainScreen.MAIN);
        }
    }

    @Override
    public final void selectOrder(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        BillViewModel billViewModel = this.billUseCase;
        // For example, if orderId is "A", selecting "A" only reloads the order and keeps the step.
        // Selecting "B" stores "B", reloads, and then pushes MAIN.
        boolean sameOrder = Intrinsics.areEqual(orderId, billViewModel.orderId);
        boolean orderChanged = true;
        io.reactivex.disposables.a_2 disposables = billViewModel.disposables;
        if (sameOrder) {
            // These subscriptions go into the view model's disposables, not the presenter's, so
            // destroy() releases them.
            io.reactivex.disposables.Disposable subscribeSafely = ViewUtils.subscribeSafely(billViewModel.loadOrder(true));
            disposables.add(subscribeSafely);
            orderChanged = false;
        } else {
            // The new id is stored before loadOrder(true) is called.
            billViewModel.orderId = orderId;
            io.reactivex.disposables.Disposable subscribeSafely2 = ViewUtils.subscribeSafely(billViewModel.loadOrder(true));
            disposables.add(subscribeSafely2);
        }
        if (orderChanged) {
            this.stateSubject.onNext(BillMainScreen.MAIN);
        }
    }

    @Override
    public final void retry() {
        // onErrorComplete turns a failed refresh into completion. Without it, subscribe() with no
        // error consumer would pass the error to RxJava's global error handler.
        this.disposables.add(this.billUseCase.refresh(false).onErrorComplete().subscribe());
    }

    @Override
    public final boolean handleBack() {
        // With no step yet there is nothing to go back to, so the back press is left to the
        // caller.
        BillMainScreen carouselCallback = this.stateSubject.getValue();
        if (carouselCallback == null) {
            return false;
        }
        BillMainScreen carouselCallback2 = null;
        // The first switch picks the step to return to. Ordinals 1 and 2 go back to MAIN, while 0
        // and 3 have no target, so back is left to the caller. The second switch runs the side
        // effects of each step.
        switch (carouselCallback.ordinal()) {
            case 0:
                carouselCallback2 = null;
                break;
            case 1:
                carouselCallback2 = BillMainScreen.MAIN;
                break;
            case 2:
                carouselCallback2 = BillMainScreen.MAIN;
                break;
            case 3:
                carouselCallback2 = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Side effects run before the target is checked, so ordinal 0 still logs its event even
        // though handleBack then returns false.
        switch (carouselCallback.ordinal()) {
            case 0:
                Analytics.logEvent("Order_Summary_Back_Tapped");
                break;
            case 1:
                BillViewModel billViewModel = this.billUseCase;
                // The selected tip holds an Optional; its value, if any, is read as the OrderInfo
                // of the chosen split.
                Optional selectedTip = (Optional) billViewModel.selectedTipSubject.getValue();
                OrderInfo orderInfo = selectedTip != null ? (OrderInfo) selectedTip.value : null;
                // The item list is lazy: AwardItem is only evaluated in the branch for splits
                // other than by item.
                LazyValue lazyValue = g3_2.G(new AwardItem(20, billViewModel));
                io.reactivex.Completable claimItems;
                // A split by items always calls claimItems. Otherwise a null or empty list completes
                // at once and claimItems is not called.
                if (!(orderInfo instanceof PaidItemsRequest)) {
                    List items = (List) lazyValue.getValue();
                    claimItems = (items == null || items.isEmpty())
                            ? Completable.complete()
                            : billViewModel.claimItems(BasketItemLayoutSpec.DEFAULT, null);
                } else {
                    claimItems = billViewModel.claimItems(BasketItemLayoutSpec.DEFAULT, null);
                }
                io.reactivex.disposables.Disposable claimSubscription = ViewUtils.subscribeSafely(claimItems);
                this.disposables.b(claimSubscription);
                Analytics.logEvent("Order_Item__Splitting_Back_Tapped");
                break;
            case 2:
                Analytics.logEvent("Order_Checkout_Back_Tapped");
                break;
        }
        if (carouselCallback2 == null) {
            return false;
        }
        // Returning true tells the caller the back press moved the journey back one step.
        this.stateSubject.onNext(carouselCallback2);
        return true;
    }

    /**
     * Adds items to the bill: once the bill screen is attached, opens the menu of the bill's
     * location for ordering to its table, as joining a table does.
     */
    public final void dispatch(BillInfo info) {
        // The location is read when dispatch is called, not when the attached action later runs.
        // info.table is passed for both table arguments.
        com.dorvono.peppersdk.model.locations.Location location = (com.dorvono.peppersdk.model.locations.Location) billUseCase.locationStream.getValue();
        runWhenAttached(view -> {
            ((com.elnono.tenants.tenantname.features.bill.main.BillMainActivity) view).getAppNavigator()
                    .openPreOrderTable(location.getId(), info.table, info.table, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Runs one of the bill screen's actions (a ScreenActions) on the bill screen once it is attached. */
    public final void handleAction(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /**
     * Opens the screen of the split the user picked in the split mode picker: the split by item
     * moves the bill on to its item step, a split by shares opens the shares dialog and a custom
     * split the custom amount dialog.
     */
    public final void openScreen(Class<?> journey) {
        // The checks compare classes by identity, so only these two exact classes match. Any other
        // class, a subclass included, opens the custom split dialog.
        if (journey == app.bill2.PaidItemsRequest.class) {
            stateSubject.onNext(BillMainScreen.SPLIT_BY_ITEM);
        } else if (journey == app.bill2.CountSplitRequest.class) {
            runWhenAttached(ScreenActions.Companion.getShowSplitByPercent());
        } else {
            runWhenAttached(ScreenActions.Companion.getShowCustomSplit());
        }
    }

    public final void handleError(Throwable error, int i) {
        error.printStackTrace();
        // The checks run in order: RestError first, then the journey errors. The first match wins,
        // and any other error goes to handler 1.
        if (error instanceof RestError) {
            runWhenAttached(new HandleErrorAction(error, this, i, 6));
            return;
        }
        if (error instanceof BillUseCase$JourneyError.GeneralError) {
            runWhenAttached(new GeneralErrorAction(error));
            return;
        }
        if (error instanceof BillUseCase$JourneyError.FatalError) {
            runWhenAttached(new FatalErrorDialogAction(error));
        } else if (error instanceof BillUseCase$JourneyError.GiftCardZeroBalanceError) {
            // A gift card with zero balance does not produce an error dialog; it runs the action
            // that shows the bill's remaining balance.
            runWhenAttached(ScreenActions.showBillRemainingBalance);
        } else {
            runWhenAttached(new BillMainEventHandler(this, 1));
        }
    }
}

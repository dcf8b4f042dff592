package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import app.callbacks2.DispatchingLambda;
import app.callbacks2.FunctionAdapter;

import android.text.TextUtils;

import app.network.ApiClient;
import app.network.ApiFunction;

import basket.BasketProduct;
import payment.PaymentInfo;

import callbacks.BooleanArgLambda;

import app.checkout2.CheckoutAward;

import app.debugconfig.Intrinsics;

import collections.BasketItemLayoutSpec;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.OpeningHours;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import com.dorvono.peppersdk.model.order.AdjustmentType;
import com.dorvono.peppersdk.model.order.ChallengeAction;
import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.OrderPaymentBlock;
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment;
import com.dorvono.peppersdk.model.order.OrderSource;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.PaymentIntentAction;
import com.dorvono.peppersdk.model.order.ThreeDSData;
import com.dorvono.peppersdk.model.order.ThreeDSStep;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import combiners.MenuCombiners;

import combining.BiFunctionAdapter;

import app.checkin.Analytics;
import core.EmptyAction;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

import dispatch.CreateOrderLambda;
import app.callbacks.DispatchLambda;

import app.checkout.ErrorHandler;

import app.basket.ProductMatchLambda;

import app.googlepay.GooglePayPaymentResult;
import app.googlepay.GooglePayResultData;

import handlers.CallbackFunction;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.dorvono.peppersdk.model.order.OrderMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.maybe.v_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.internal.operators.observable.r_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mappers.ObservableStateLambda;

import app.view.Optional;

import paymentresults.PaymentResultLambda;

import pipeline.ResultPipeline;

import app.order.BasketCache;
import app.order.BasketInfo;
import app.order.ProductUtils;
import preorder.BasketJourneyLambda;
import app.order.ItemMapper;
import preorder.LoadState;
import preorder.OrderDispatcher;
import app.order.OrderDraft;
import app.order.OrderItemHelper;
import app.order.OrderNote;
import preorder.OrderRequestCombiner;
import preorder.OrderStateCombiner;
import preorder.OrderStateLambda;
import preorder.PairCombiner;
import preorder.RefreshInSlotsLambda;
import app.order.TimeSlot;

import actionitem.DialogActionHandler;

import rxutils.RxUtils;

import sdk.OrderResultMapper;
import app.pepper.support.PepperRepository;
import sdk.SdkFunctionAdapter;
import app.pepper.support.StorageHelper;

import services.OrderApi;

import share.ObservableShare;

import singles.SingleCombiner;

import store.OrderSubjectHolder;


import transformers.IndexedAdapter;

import transforms.ResultTransformers;

import tuples.Function4Adapter;
import dagger.Lazy;
import kotlin.text.StringsKt;

public final class PreOrderUseCase {
    public BasketCache basketCache;
    public String orderNote;
    public String orderTableId;

    // The launch values of the pre-order screen: the delivery location and the order it reopens,
    // kept as given.
    public String deliveryLocation;
    public String orderId;
    public Disposable locationLoad;

    /**
     * Starts the flow the pre-order screen was opened for: the mode sets the order type, the
     * table and delivery location are kept, and the location is loaded by id; a failed load is a
     * fatal journey error.
     */
    public final void setupFlow(String locationId, OrderMode mode, String tableId, String deliveryLocation, String orderId) {
        orderTypeSubject.onNext(mode == OrderMode.ORDER_TO_TABLE ? OrderType.ORDER_TO_TABLE : OrderType.PREORDER);
        this.orderTableId = tableId;
        this.deliveryLocation = deliveryLocation;
        this.orderId = orderId;
        if (locationLoad != null) {
            locationLoad.dispose();
        }
        Single<Location> load = sdkHelper.fetchLocation(locationId, null);
        locationLoad = load.subscribe(this::onLocationLoaded, error -> journeyErrors.onNext(new JourneyError.FatalError(
                resourceManager.getString(com.elnono.tenants.itsu.R.string.error_loading_order), error)));
    }

    /**
     * The venue is in: the journey is ready (kind 13), its menu is requested (kind 19) and its
     * ordering windows loaded (buildOrderTotals); the first window is chosen while none is
     * (kind 0), and the chosen one is checked for ordering (kind 5). A signed-in user's recent
     * orders are loaded for the menu.
     */
    private void onLocationLoaded(Location location) {
        baseLocationSubject.onNext(location);
        new app.order.PreOrderOc2Handler(this, 13).invoke(location);
        OrderType orderType = getOrderScenario();
        Completable menu = (Completable) new app.order.PreOrderOc2Handler(this, 19)
                .invoke(new app.order.MenuRequest(location, orderType, isTableOrder(), null, null));
        subscriptions.b(menu.subscribe(() -> { }, error -> onMenuLoadError(this, error)));
        subscriptions.b(buildOrderTotals(false).subscribe(() -> { }, error -> { }));
        app.order.PreOrderOc2Handler pickFirst = new app.order.PreOrderOc2Handler(this, 0);
        subscriptions.b(timeSlots.subscribe(slots -> pickFirst.invoke(slots)));
        app.order.PreOrderOc2Handler checkSlot = new app.order.PreOrderOc2Handler(this, 5);
        subscriptions.b(selectedSlotSubject.subscribe(slot -> checkSlot.invoke(slot)));
        if (storageHelper.isLoggedIn()) {
            // The user's recent orders, for the menu's recent orders; a failed load keeps the
            // ones known (OrderDataForwarder).
            app.order.OrderDataForwarder keepKnown = new app.order.OrderDataForwarder(this, artworkStore.subject.getValue());
            subscriptions.b(sdkHelper.fetchOrders(false, new com.dorvono.peppersdk.model.order.OrderStatus[0], null, 10, null)
                    .subscribe(orders -> artworkStore.subject.onNext((List) orders), error -> keepKnown.invoke((Throwable) error)));
        }
    }

    /** The mode the screen runs in, read from the order type: table orders, else pre-orders. */
    public final OrderMode currentMode() {
        return orderTypeSubject.getValue() == OrderType.ORDER_TO_TABLE ? OrderMode.ORDER_TO_TABLE : OrderMode.PREORDER;
    }

    /** The table being ordered to, as the pre-order screen reads it. */
    public final String getTableId() {
        return orderTableId;
    }
    public String orderTableName;
    public String orderTableNumber;
    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;
    public final TenantConfig configDataManager;
    public final Lazy<app.checkin.TipCalculator> tipManager;
    public final Lazy googlePayManager;
    public final ErrorHandler rxUtils;
    public final Lazy threeDSAuthManager;
    public final OrderSubjectHolder basketStore;
    public final PaymentInfo nonceHolder;
    public final PublishSubject journeyErrors;
    public final io.reactivex.subjects.d_2 loadingSignal;
    public final BehaviorSubject baseLocationSubject;
    // The ordering location, under the name the pre-order screen reads.
    public final LocationStream location;
    // The selected slot, Optional of TimeSlot, under the name the pre-order header reads.
    public final BehaviorSubject selectedTimeslot;
    // Whether the loaded location takes orders as soon as possible, on each location change.
    public final Observable<Boolean> timeslotOpen;
    public final BehaviorSubject<OrderType> orderTypeSubject;
    public final d1_2 basketJourneyLocationSubject;
    public final BehaviorSubject menuFiltersSubject;
    public final BehaviorSubject secondaryFiltersSubject;
    public final BehaviorSubject<Optional> selectedSlotSubject;
    public final BehaviorSubject menuRequestSubject;
    public final Observable menuSubject;
    public final Observable filteredMenu;
    public final Observable menuRequestState;
    public final Observable menuResult;
    public final Observable menuState;
    public final BehaviorSubject selectedCategorySubject;
    public final Observable menuWithSelection;
    public final Observable basketItems;
    // The basket items, under the name the basket and menu screens read.
    public final Observable basketItemsStream;
    public final Observable basketUpdates;
    public final BehaviorSubject selectedAwardSubject;
    public final BehaviorSubject selectedAward;
    public final BehaviorSubject selectedPaymentSubject;
    // The selected gift card, under the name the checkout reads it by.
    public final BehaviorSubject availableSlotsSubject;
    public final BehaviorSubject selectedPayment;
    public final BehaviorSubject selectedTipSubject;
    public final r_2 selectedTip;
    public final BehaviorSubject loadStateSubject;
    public final BehaviorSubject loadState;
    public final BehaviorSubject refreshTriggerSubject;
    // The recent orders, under the name the menu screens read (merged into the recent-orders group).
    public final BehaviorSubject refreshSubject;
    public final BehaviorSubject orderSummarySubject;
    public final BehaviorSubject orderSummary;
    public final d1_2 orderSummaryState;
    public final BehaviorSubject notesSubject;
    public final Observable checkoutState;
    public final d1_2 checkoutSummary;
    public final BehaviorSubject recommendationSubject;
    public final io.reactivex.disposables.a_2 subscriptions;
    public final io.reactivex.disposables.a_2 itemEventSubscription;
    // The selected product filters, under the name the menu screens read them by.
    public final BehaviorSubject<List<app.order.SelectedFilter>> basketItemsSubject;
    // The menu's available filters (the second filter subject, published by the menu's filter step),
    // under the names the menu screens, the menu search and the navigator read them by: a non-empty
    // list shows the filter button.
    public final BehaviorSubject productRecommendationState;
    public final BehaviorSubject menuFilters;
    // The selected filters, under the name the menu's filter steps read them by.
    public final BehaviorSubject<List<app.order.SelectedFilter>> selectedMenuFilters;
    // The string source (the resource helper), under the name the menu and order steps read it by.
    public final ResourceHelper context;
    // The storage that keeps the last used menu filters (the storage helper), as the filter steps
    // read it.
    public final StorageHelper lastUsedFiltersStorage;
    // The basket store and the loading manager, under the names the menu and order steps read them by.
    public final OrderSubjectHolder basketManager;
    public final LoadingManager loadingView;
    // The repository the menu and time slots are fetched through (the SDK helper), as the menu
    // steps read it.
    public final PepperRepository menuRepository;
    // The selected location, under the name the checkout reads it by.
    public final BehaviorSubject<Location> locationSubject;
    // The selected tip and its stream, under the names the checkout reads them by.
    public final BehaviorSubject pendingSlotSubject;
    public final r_2 pendingSlotStream;
    // The basket's subtotal and item count, for the basket buttons of the menu screens.
    public final Observable<BasketInfo> basketTotalStream;
    // The basket's subtotal and item count, under the name the menu screen's basket button reads.
    public final Observable<BasketInfo> orderStatusStream;
    // The loaded menu, published by the menu request (PreOrderOc2Handler kind 17); the menu
    // steps read it as menuRequestSubject.
    public final BehaviorSubject<com.dorvono.peppersdk.model.menu.MenuV4> productsSubject = BehaviorSubject.create();
    // The guest's recent orders, for the menu's recent-orders group (starts empty).
    public final RecentOrdersStore artworkStore = new RecentOrdersStore();
    // The menu's category groups keyed by group id, once a menu is loaded (the navigator picks the
    // menu's first screen from them).
    public final Observable<Map> timeSlotState = productsSubject.map(menu -> (Map) new app.order.PreOrderOc2Handler(this, 27)
            .invoke(new kotlin.Pair(new app.order.PreOrderOc2Handler(this, 25).invoke(menu), menu)));
    // The menu's categories with their products, grouped by category group, once a menu is loaded.
    public final Observable<List<app.order.CategoryGroupList>> orderReadyState = productsSubject.map(menu -> {
        List categories = (List) new app.order.PreOrderOc2Handler(this, 25).invoke(menu);
        Map groups = (Map) new app.order.PreOrderOc2Handler(this, 27).invoke(new kotlin.Pair(categories, menu));
        return app.locations.MenuStateCombiners.CATEGORY_GROUP_FILTER.invoke(groups, categories);
    });

    // The recent orders whose items are all still on the menu, as the menu lists them (at most 10,
    // MenuOrderMerger).
    public final Observable<List> recentOrders = Observable.combineLatest(orderReadyState, artworkStore.subject,
            (groups, orders) -> new app.order.MenuOrderMerger(10).invoke((List) groups, (List) orders));
    // The loaded menu's categories with their products (PreOrderOc2Handler kind 25), for the menu
    // presenter's postponed recommendations.
    public final Observable<List> menuCategoryStream = productsSubject.map(menu -> (List) new app.order.PreOrderOc2Handler(this, 25).invoke(menu));
    // The subscriptions of the basket's changes, under the name the menu presenter adds its
    // removal's refresh to (observeOrderState clears them when it starts again).
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    // The subscriptions of the order-state and slot steps (subscriptions, under the handler's name).
    public final io.reactivex.disposables.a_2 slotSubscriptions;
    // The signal that the location and menu are ready (loadingSignal, completed once preloaded).
    public final io.reactivex.subjects.d_2 locationReady;
    // The latest order of the basket check, published by the order-state step (orderSummarySubject).
    public final BehaviorSubject<com.dorvono.peppersdk.model.order.OrderV4> orderSubject;
    // The selected ordering window (selectedSlotSubject), under the name the order steps read it by.
    public final BehaviorSubject<Optional> timeSlotSubject;
    // The latest order of the basket check (orderSummarySubject), whose lines the checkout lists.
    public final BehaviorSubject prepTimeSubject;
    // The checkout's names for the streams it reads: the selected award, the awards of the order
    // summary, the basket notes, the checkout totals, the amount to pay and the applied gift card.
    public final BehaviorSubject timeSlotsSubject;
    public final d1_2 recommendationsStream;
    public final BehaviorSubject orderLinesSubject;
    public final Observable totalsState;
    public final d1_2 totalsStream;
    public final BehaviorSubject slotsSubject;
    // The card payment processor (threeDSAuthManager) and the Google Pay manager, typed as the
    // order steps read them.
    public final Lazy<app.payment.square.PaymentProcessor> paymentProcessorProvider;
    public final Lazy<app.googlepay.GooglePayManager> googlePayClientProvider;
    // The stored session the order steps read the user id from (the storage helper).
    public final StorageHelper userSession;
    // The loading manager the order totals' progress dialog shows through.
    public final LoadingManager dialogHost;
    // The menu's category groups with their categories (orderReadyState), as the menu search reads it.
    public final Observable menuObservable;
    // The order mode the menu presenter asks about: this use case (isPreOrderSelected).
    public final PreOrderUseCase orderMode = this;
    // How many times the basket's screens have preloaded (PreOrderOc2Handler kind 28 counts one up
    // as preloadMenu starts): the refresh trigger, so the basket's totals are worked out by the
    // server (observeOrderState) only once a basket or checkout screen has been opened.
    public final BehaviorSubject<Integer> progressSubject;
    // The ordering windows loaded for the location (PreOrderOc2Handler kinds 20 and 21, and the
    // time-slot load's kind 24 under the name categories).
    public final BehaviorSubject<List<Object>> timeSlots = BehaviorSubject.create();
    public final BehaviorSubject<List<Object>> categories = timeSlots;
    // The basket check's state (IN_PROGRESS, RESULT_NO_CHANGES, IDLE, RESULT_CHANGED, RESULT_ERROR);
    // resultEvents is the same stream under the name the order steps publish to.
    public final BehaviorSubject<app.order.BasketValidationResult> idleStateSubject = BehaviorSubject.createDefault(app.order.BasketValidationResult.IDLE);
    public final BehaviorSubject<app.order.BasketValidationResult> resultEvents = idleStateSubject;
    // The order the basket check is running for; cleared when the basket is invalidated.
    public com.dorvono.peppersdk.model.order.OrderV4 currentOrder;
    // The subscriptions of the location's refresh (PreOrderOc2Handler kind 12).
    public final io.reactivex.disposables.CompositeDisposable locationSubscriptions = new io.reactivex.disposables.CompositeDisposable();

    public PreOrderUseCase(PepperRepository sdkHelper, StorageHelper storageHelper, LoadingManager loadingManager, ResourceHelper resourceManager, TenantConfig configDataManager,
            Lazy tipManager, Lazy googlePayManager, ErrorHandler rxUtils, Lazy threeDSAuthManager) {
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(tipManager, "tipManager");
        Intrinsics.checkNotNullParameter(googlePayManager, "googlePayManager");
        Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
        Intrinsics.checkNotNullParameter(threeDSAuthManager, "threeDSAuthManager");
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.tipManager = tipManager;
        this.googlePayManager = googlePayManager;
        this.rxUtils = rxUtils;
        this.threeDSAuthManager = threeDSAuthManager;
        this.basketStore = new OrderSubjectHolder(11);
        this.nonceHolder = new PaymentInfo();
        this.journeyErrors = PublishSubject.create();
        this.loadingSignal = new io.reactivex.subjects.d_2();
        this.baseLocationSubject = BehaviorSubject.create();
        // Defaulting to PREORDER means getOrderScenario and validateOrder see a scenario until
        // something explicitly replaces it.
        this.orderTypeSubject = BehaviorSubject.createDefault(OrderType.PREORDER);
        OrderStateLambda locationLambda = new OrderStateLambda(this, 14);
        FunctionAdapter locationMapper = new FunctionAdapter(locationLambda, 25);
        this.basketJourneyLocationSubject = new d1_2(this.baseLocationSubject, locationMapper, 0);
        BasketItemLayoutSpec emptyList = BasketItemLayoutSpec.EMPTY_LIST;
        // Both filter subjects start with an empty list so the combineLatest calls below can emit
        // as soon as a menu arrives, instead of waiting for a first filter.
        this.menuFiltersSubject = BehaviorSubject.createDefault(emptyList);
        this.secondaryFiltersSubject = BehaviorSubject.createDefault(emptyList);
        this.selectedSlotSubject = BehaviorSubject.create();
        this.menuRequestSubject = productsSubject;
        Observable scheduledRequests = this.menuRequestSubject.observeOn(Schedulers.computation());
        BasketJourneyLambda menuRequestLambda = new BasketJourneyLambda(this, 25);
        FunctionAdapter menuRequestMapper = new FunctionAdapter(menuRequestLambda, 28);
        f1_2 mainThreadMenus = new d1_2(scheduledRequests, menuRequestMapper, 0).p(AndroidSchedulers.mainThread());
        BasketJourneyLambda menuLoadLambda = new BasketJourneyLambda(this, 26);
        FunctionAdapter menuLoadConsumer = new FunctionAdapter(menuLoadLambda, 21);
        io.reactivex.internal.functions.c_2 emptyConsumer = Intrinsics.EQUALS_PREDICATE;
        EmptyAction emptyAction = Intrinsics.EMPTY_ACTION;
        // Shared so that the several chains built from the menu reuse one upstream menu load
        // rather than each triggering its own.
        this.menuSubject = ObservableShare.share(new x_2(mainThreadMenus, emptyConsumer, menuLoadConsumer, emptyAction));
        ItemMapper menuMap = ItemMapper.MENU_MAP;
        FunctionAdapter menuMapper = new FunctionAdapter(menuMap, 29);
        d1_2 mappedMenu = new d1_2(this.menuSubject, menuMapper, 0);
        MenuCombiners filterCombiner = MenuCombiners.FILTER_MENU;
        Observable filtered = Observable.combineLatest(mappedMenu, menuFiltersSubject, new BiFunctionAdapter(filterCombiner, 15));
        Intrinsics.checkNotNullExpressionValue(filtered, "combineLatest(...)");
        filteredMenu = filtered;
        ItemMapper requestMap = ItemMapper.REQUEST_MAP;
        ObservableStateLambda requestMapper = new ObservableStateLambda(requestMap, 0);
        menuRequestState = ObservableShare.share(new d1_2(this.menuRequestSubject, requestMapper, 0));
        MenuCombiners requestCombiner = MenuCombiners.ATTACH_REQUEST;
        ResultPipeline pipeline = loadingSignal.d(Observable.combineLatest(filteredMenu, this.menuRequestSubject, new BiFunctionAdapter(requestCombiner, 16)));
        BasketJourneyLambda menuResultLambda = new BasketJourneyLambda(this, 27);
        ObservableStateLambda menuResultMapper = new ObservableStateLambda(menuResultLambda, 1);
        d1_2 menuResults = new d1_2(pipeline, menuResultMapper, 0);
        MenuConsumer menuConsumer = new MenuConsumer(this);
        FunctionAdapter menuResultConsumer = new FunctionAdapter(menuConsumer, 22);
        menuResult = ObservableShare.share(new x_2(menuResults, emptyConsumer, menuResultConsumer, emptyAction));
        MenuCombiners resultCombiner = MenuCombiners.ATTACH_RESULT;
        Observable combinedResult = Observable.combineLatest(menuResult, filteredMenu, new BiFunctionAdapter(resultCombiner, 17));
        Intrinsics.checkNotNullExpressionValue(combinedResult, "combineLatest(...)");
        menuState = ObservableShare.share(combinedResult);
        // No default value, so menuWithSelection emits nothing until a category is selected.
        selectedCategorySubject = BehaviorSubject.create();
        PairCombiner pairCombiner = new PairCombiner(3);
        Observable withSelection = Observable.combineLatest(menuState, selectedCategorySubject, new BiFunctionAdapter(pairCombiner, 18));
        Intrinsics.checkNotNullExpressionValue(withSelection, "combineLatest(...)");
        menuWithSelection = withSelection;
        Observable storeItems = (Observable) basketStore.basketItems;
        Intrinsics.checkNotNullExpressionValue(storeItems, "<get-basketItems>(...)");
        basketItems = storeItems;
        basketItemsStream = storeItems;
        basketUpdates = (Observable) basketStore.basketUpdates;
        // Award, payment and tip start as empty Optionals so checkoutState can emit once a summary
        // exists, without waiting for a user choice.
        selectedAwardSubject = BehaviorSubject.createDefault(new Optional(null));
        selectedAward = selectedAwardSubject;
        selectedPaymentSubject = BehaviorSubject.createDefault(new Optional(null));
        selectedPayment = selectedPaymentSubject;
        availableSlotsSubject = selectedPaymentSubject;
        selectedTipSubject = BehaviorSubject.createDefault(new Optional(null));
        selectedTip = new r_2(selectedTipSubject, 1);
        loadStateSubject = BehaviorSubject.createDefault(LoadState.IDLE);
        loadState = loadStateSubject;
        // Seeded with 0 so observeOrderState always has a refresh value to start from.
        refreshTriggerSubject = BehaviorSubject.createDefault(0);
        progressSubject = refreshTriggerSubject;
        refreshSubject = artworkStore.subject;
        // No default value; checkoutState and orderSummaryState stay silent until the first
        // summary is pushed.
        orderSummarySubject = BehaviorSubject.create();
        orderSummary = orderSummarySubject;
        ItemMapper summaryMap = ItemMapper.SUMMARY_MAP;
        FunctionAdapter summaryMapper = new FunctionAdapter(summaryMap, 26);
        orderSummaryState = new d1_2(orderSummary, summaryMapper, 0);
        notesSubject = BehaviorSubject.createDefault(emptyList);
        OrderStateCombiner stateCombiner = new OrderStateCombiner(this);
        Observable combinedState = Observable.combineLatest(orderSummary, selectedTip, selectedPayment, selectedAward, new Function4Adapter(stateCombiner, 4));
        Intrinsics.checkNotNullExpressionValue(combinedState, "combineLatest(...)");
        checkoutState = ObservableShare.share(combinedState);
        ItemMapper checkoutMap = ItemMapper.CHECKOUT_MAP;
        FunctionAdapter checkoutMapper = new FunctionAdapter(checkoutMap, 27);
        checkoutSummary = new d1_2(checkoutState, checkoutMapper, 0);
        recommendationSubject = BehaviorSubject.create();
        subscriptions = new io.reactivex.disposables.a_2(0);
        io.reactivex.disposables.a_2 itemEvents = new io.reactivex.disposables.a_2(0);
        subscriptions.b(itemEvents);
        itemEventSubscription = itemEvents;
        subscriptions.b(disposables);
        slotSubscriptions = subscriptions;
        locationReady = loadingSignal;
        orderSubject = orderSummarySubject;
        timeSlotSubject = selectedSlotSubject;
        prepTimeSubject = orderSummarySubject;
        timeSlotsSubject = selectedAwardSubject;
        recommendationsStream = orderSummaryState;
        orderLinesSubject = notesSubject;
        totalsState = checkoutState;
        // The amount to pay of the checkout totals, for the pay button.
        totalsStream = new d1_2(checkoutState, (io.reactivex.functions.Function<Object, Object>) info -> ((app.bill2.OrderTotalsInfo) info).total, 0);
        slotsSubject = availableSlotsSubject;
        paymentProcessorProvider = (Lazy<app.payment.square.PaymentProcessor>) threeDSAuthManager;
        googlePayClientProvider = (Lazy<app.googlepay.GooglePayManager>) googlePayManager;
        userSession = storageHelper;
        dialogHost = loadingManager;
        menuObservable = orderReadyState;
        basketItemsSubject = menuFiltersSubject;
        productRecommendationState = secondaryFiltersSubject;
        menuFilters = secondaryFiltersSubject;
        selectedMenuFilters = menuFiltersSubject;
        context = resourceManager;
        lastUsedFiltersStorage = storageHelper;
        basketManager = basketStore;
        loadingView = loadingManager;
        menuRepository = sdkHelper;
        locationSubject = baseLocationSubject;
        location = new LocationStream(baseLocationSubject);
        selectedTimeslot = selectedSlotSubject;
        timeslotOpen = baseLocationSubject.map(loaded -> isLocationOpenForOrders());
        pendingSlotSubject = selectedTipSubject;
        pendingSlotStream = selectedTip;
        basketTotalStream = ((Observable<?>) basketItems).map(items -> basketInfo((List<?>) items));
        orderStatusStream = basketTotalStream;
    }

    /** The subtotal (each line's price with its options, times its quantity) and the item count of the basket. */
    public static BasketInfo basketInfo(List<?> items) {
        double subtotal = 0.0;
        int count = 0;
        for (Object item : items) {
            OrderV4Item line = (OrderV4Item) item;
            subtotal += ProductUtils.priceOf(line);
            count += line.getQuantity();
        }
        return new BasketInfo(subtotal, count);
    }

    /** The table's name, which the order draft takes as its description when there is no note. */
    public final String getOrderLocationId() {
        return orderTableName;
    }

    /**
     * Only a RestError with code "E-MEN-0208" gets the no-active-menu message; every other failure
     * gets the generic menu error. Either way a FatalError is emitted on journeyErrors.
     */
    public static final void onMenuLoadError(PreOrderUseCase useCase, Throwable error) {
        boolean isRestError = error instanceof RestError;
        ResourceHelper resources = useCase.resourceManager;
        String message = isRestError && Intrinsics.areEqual(((RestError) error).getCode(), "E-MEN-0208")
                ? resources.getString(com.elnono.tenants.itsu.R.string.error_no_active_menu_found)
                : resources.getString(com.elnono.tenants.itsu.R.string.error_loading_menu);
        JourneyError.FatalError fatalError = new JourneyError.FatalError(message, error);
        useCase.journeyErrors.onNext(fatalError);
    }

    /**
     * Default-argument bridge. Bit 1 of mask replaces reload with false, and retry is always
     * false. The callers here pass mask 3, so both end up false.
     */
    public static v_2 observeOrderState$cordova_plugin_android_sdk_release$default(PreOrderUseCase useCase, boolean reload, int mask) {
        return useCase.observeOrderState$cordova_plugin_android_sdk_release((mask & 1) != 0 ? false : reload, false);
    }

    /**
     * Default-argument bridge. Bit 2 nulls the payment result and bit 8 nulls the 3-D Secure step.
     * orderSource is always null through this path.
     */
    public static Single createOrder$default(PreOrderUseCase useCase, OrderDraft draft, GooglePayPaymentResult paymentResult, ThreeDSStep threeDSStep, int mask) {
        return useCase.createOrder(draft, (mask & 2) != 0 ? null : paymentResult, null, (mask & 8) != 0 ? null : threeDSStep);
    }

    /**
     * Synchronized so that the snapshot of previous items and the basket mutation are not
     * interleaved with another add or quantity change on this instance.
     */
    public final synchronized void addItem(OrderV4Item item) {
        if (item == null) {
            return;
        }
        // The snapshot is taken before the basket changes and is handed to the error handler
        // below, so a failed refresh still sees the items as they were before this add.
        List previousItems = (List) ((BehaviorSubject) basketStore.items).getValue();
        if (previousItems == null) {
            previousItems = BasketItemLayoutSpec.EMPTY_LIST;
        }
        List currentItems = (List) ((BehaviorSubject) basketStore.items).getValue();
        boolean alreadyInBasket = false;
        if (currentItems != null) {
            Iterable iterable = (Iterable) currentItems;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (((OrderV4Item) iterator.next()).matchesProduct(item)) {
                        alreadyInBasket = true;
                        break;
                    }
                }
            }
        }
        // A product already in the basket is merged into its existing line rather than added as a
        // second line.
        if (!alreadyInBasket) {
            basketStore.add(item);
        } else {
            basketStore.merge(item);
        }
        // Any basket change clears the selected award before the order state is fetched again.
        setSelectedTimeSlot(null);
        io.reactivex.disposables.a_2 itemEvents = itemEventSubscription;
        Maybe orderState = observeOrderState$cordova_plugin_android_sdk_release$default(this, false, 3);
        FunctionAdapter onSuccess = new FunctionAdapter(ItemMapper.ON_ITEM_ADDED, 12);
        RefreshInSlotsLambda onError = new RefreshInSlotsLambda(this, previousItems, 0);
        Disposable disposable = orderState.subscribe(onSuccess, new FunctionAdapter(onError, 13));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The subscription is kept in itemEventSubscription; the next observeOrderState call
        // starts by calling c() on that same container.
        Intrinsics.replace(itemEvents, disposable);
    }

    public final synchronized void updateItemQuantity(OrderV4Item item, int quantity) {
        List previousItems = (List) ((BehaviorSubject) basketStore.items).getValue();
        if (previousItems == null) {
            previousItems = BasketItemLayoutSpec.EMPTY_LIST;
        }
        // Nothing is cleared or refreshed unless the store reports that the quantity actually
        // changed.
        if (basketStore.setQuantity(item, quantity)) {
            setSelectedTimeSlot(null);
            io.reactivex.disposables.a_2 itemEvents = itemEventSubscription;
            Maybe orderState = observeOrderState$cordova_plugin_android_sdk_release$default(this, false, 3);
            FunctionAdapter onSuccess = new FunctionAdapter(ItemMapper.ON_QUANTITY_UPDATED, 10);
            RefreshInSlotsLambda onError = new RefreshInSlotsLambda(this, previousItems, 1);
            Disposable disposable = orderState.subscribe(onSuccess, new FunctionAdapter(onError, 11));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            Intrinsics.replace(itemEvents, disposable);
        }
    }

    /** A failed menu, slot or order-state step of the journey (as onMenuLoadError: a FatalError). */
    public final void onError(Throwable error) {
        onMenuLoadError(this, error);
    }

    /** The table number the order is for (orderTableNumber). */
    public final String getTableNumber() {
        return orderTableNumber;
    }

    /** The table the journey was opened for (orderTableId), used when no table number is set. */
    public final String getDefaultTableNumber() {
        return orderTableId;
    }

    /** The SDK helper (its service factory and error mapper), under the name the order totals request reads it by. */
    public final PepperRepository getApiClient() {
        return sdkHelper;
    }

    /** countItemsMatching, under the name the menu search reads a product's basket quantity by. */
    public final int quantityFor(BasketProduct product) {
        return countItemsMatching(product);
    }

    /**
     * createOrder with the defaulted arguments of mask left out: bit 2 drops the Google Pay result;
     * the order source is taken as given and no 3-D Secure step is sent.
     */
    public static Single placeOrder(PreOrderUseCase useCase, OrderDraft draft, GooglePayPaymentResult result, OrderSource source, int mask) {
        return useCase.createOrder(draft, (mask & 2) != 0 ? null : result, source, null);
    }

    /** Whether a way of ordering (an order scenario) is chosen, as the menu presenter asks it. */
    public final boolean isPreOrderSelected() {
        return orderTypeSubject.getValue() != null;
    }

    /** isOrderingAvailable, under the name the menu presenter checks before adding a product. */
    public final boolean isTableOrderSelected() {
        return isOrderingAvailable();
    }

    /** isOverPreOrderLimit: a product that needs longer than the basket's slot asks to be confirmed. */
    public final boolean requiresConfirmation(BasketProduct product) {
        return isOverPreOrderLimit(product);
    }

    /** setSelectedTimeSlot (the selected award), under the name the menu presenter clears it by. */
    public final void setSelectedItem(CheckoutAward checkoutAward) {
        setSelectedTimeSlot(checkoutAward);
    }

    /** observeOrderState's default-argument bridge, under the name the menu presenter calls it by. */
    public static v_2 refreshBasket(PreOrderUseCase useCase, boolean reload, int mask) {
        return observeOrderState$cordova_plugin_android_sdk_release$default(useCase, reload, mask);
    }

    /** Sets the quantity of a basket line, as updateItemQuantity. */
    public final void setQuantity(OrderV4Item item, int quantity) {
        updateItemQuantity(item, quantity);
    }

    public final void updateBasketNote(OrderNote orderNote, String text) {
        // Locking on the subject keeps the read, copy and emit as one step, so two concurrent note
        // edits cannot lose each other's change.
        synchronized (notesSubject) {
            List notes = (List) notesSubject.getValue();
            if (notes == null) {
                notes = BasketItemLayoutSpec.EMPTY_LIST;
            }
            Iterator iterator = notes.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual((OrderNote) iterator.next(), orderNote)) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                // A copy is edited so the list already emitted by the subject is never mutated in
                // place.
                ArrayList updatedNotes = new ArrayList((Collection) notes);
                updatedNotes.remove(index);
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                String title = orderNote.title;
                String description = orderNote.description;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                // The edited note replaces the old one at the same index, keeping its title and
                // description and storing the trimmed text. A note not in the list causes no
                // emission.
                updatedNotes.add(index, new OrderNote(title, description, trimmed));
                notesSubject.onNext(updatedNotes);
            }
        }
    }

    /**
     * Returns the largest item value in the basket, or 0 when the basket is null or empty.
     */
    public final int getMaxItemPrice() {
        List items = (List) ((BehaviorSubject) basketStore.items).getValue();
        if (items != null) {
            Iterator iterator = ((Iterable) items).iterator();
            Integer max;
            if (!iterator.hasNext()) {
                max = null;
            } else {
                max = OrderItemHelper.getItemValue((OrderV4Item) iterator.next());
                while (iterator.hasNext()) {
                    Integer candidate = OrderItemHelper.getItemValue((OrderV4Item) iterator.next());
                    if (max.compareTo(candidate) < 0) {
                        max = candidate;
                    }
                }
            }
            if (max != null) {
                return max;
            }
        }
        return 0;
    }

    /**
     * Falls back to PREORDER when the subject holds no value.
     */
    public final OrderType getOrderScenario() {
        OrderType orderType = (OrderType) orderTypeSubject.getValue();
        return orderType == null ? OrderType.PREORDER : orderType;
    }

    /**
     * The order scenario, under the name the main screen reads.
     */
    public final OrderType getOrderType() {
        return getOrderScenario();
    }

    /**
     * Whether the journey orders to a table; the callers check the table number themselves.
     */
    public final boolean isTableOrder() {
        return getOrderScenario() == OrderType.ORDER_TO_TABLE;
    }

    /** The order scenario, under the name the menu and time-slot steps read it by. */
    public final OrderType orderType() {
        return getOrderScenario();
    }

    /** isTableOrder, under the name the time-slot request reads it by. */
    public final boolean isTableOrdering() {
        return isTableOrder();
    }

    /** isTableOrder, under the name the order totals step reads it by. */
    public final boolean isOrderToTable() {
        return isTableOrder();
    }

    /** isLocationOpenForOrders (open now and ASAP enabled), as the time-slot list reads it. */
    public final boolean isAsapAvailable() {
        return isLocationOpenForOrders();
    }

    /**
     * Sums quantities, not lines. For example, two matching lines with quantities 2 and 3 give 5.
     * A null product or an unset basket gives 0.
     */
    public final int countItemsMatching(BasketProduct basketProduct) {
        int count = 0;
        if (basketProduct != null) {
            List items = (List) ((BehaviorSubject) basketStore.items).getValue();
            ArrayList matching;
            if (items != null) {
                Iterable iterable = (Iterable) items;
                ProductMatchLambda matcher = new ProductMatchLambda(basketProduct, 1);
                matching = new ArrayList<>();
                for (Object candidate : iterable) {
                    if ((Boolean) matcher.invoke(candidate)) {
                        matching.add(candidate);
                    }
                }
            } else {
                matching = null;
            }
            if (matching != null) {
                Iterator iterator = matching.iterator();
                while (iterator.hasNext()) {
                    count += ((OrderV4Item) iterator.next()).getQuantity();
                }
            }
        }
        return count;
    }

    /**
     * A null scenario fails straight away. When ordering is unavailable the attempt is logged, and
     * the error type depends on the scenario's ordinal (3, 5 or any other).
     */
    public final Single validateOrder() {
        OrderType orderScenario = (OrderType) orderTypeSubject.getValue();
        if (orderScenario == null) {
            return Single.error(new IllegalArgumentException("Unspecified Order Scenario"));
        }
        if (!isOrderingAvailable()) {
            Analytics.logEvent("Order_Attempt_Out_Of_Hours");
            int ordinal = orderScenario.ordinal();
            return ordinal != 3
                    ? ordinal != 5
                    ? Single.error(new JourneyError.GeneralError(resourceManager.getString(com.elnono.tenants.itsu.R.string.error_location_not_accepting_orders),
                    null)) : Single.error(new JourneyError.OTTLocationClosedError())
                    : Single.error(new JourneyError.PreOrderNoTimeSlotsError());
        }
        Observable storeItems = (Observable) basketStore.basketItems;
        OrderRequestCombiner requestCombiner = new OrderRequestCombiner(this, orderScenario);
        IndexedAdapter combinerAdapter = new IndexedAdapter(10, requestCombiner);
        BehaviorSubject location = baseLocationSubject;
        if (location == null) {
            throw new NullPointerException("source1 is null");
        }
        if (storeItems == null) {
            throw new NullPointerException("source2 is null");
        }
        BehaviorSubject award = selectedAward;
        if (award == null) {
            throw new NullPointerException("source3 is null");
        }
        Observable state = checkoutState;
        if (state == null) {
            throw new NullPointerException("source4 is null");
        }
        BehaviorSubject slot = selectedSlotSubject;
        if (slot == null) {
            throw new NullPointerException("source5 is null");
        }
        BehaviorSubject payment = selectedPayment;
        if (payment == null) {
            throw new NullPointerException("source6 is null");
        }
        // The order request is built from the latest location, basket items, award, checkout
        // state, slot and payment. It cannot emit until each of these has produced a value.
        Observable combined = Observable.combineLatest(new io.reactivex.internal.functions.a_2(2, combinerAdapter), io.reactivex.g_2.c, location, storeItems, award, state, slot, payment);
        return new io.reactivex.internal.operators.observable.d0_2(combined);
    }

    public final Completable buildOrderTotals(boolean force) {
        ItemMapper locationMap = ItemMapper.LOCATION_MAP;
        FunctionAdapter locationMapper = new FunctionAdapter(locationMap, 9);
        BehaviorSubject location = baseLocationSubject;
        d1_2 mappedLocation = new d1_2(location, locationMapper, 0);
        ResultPipeline pipeline = loadingSignal.d(mappedLocation);
        BooleanArgLambda totalsLambda = new BooleanArgLambda(this, force, 7);
        FunctionAdapter totalsMapper = new FunctionAdapter(totalsLambda, 10);
        io.reactivex.internal.operators.maybe.i_2 firstTotals = new io.reactivex.internal.operators.mixed.h_2(pipeline, totalsMapper, false, 1)
                .x().r();
        BasketJourneyLambda firstLambda = new BasketJourneyLambda(this, 23);
        FunctionAdapter firstAdapter = new FunctionAdapter(firstLambda, 11);
        io.reactivex.internal.operators.single.m_2 firstStep = new io.reactivex.internal.operators.single.m_2(firstTotals, firstAdapter, 1);
        BasketJourneyLambda secondLambda = new BasketJourneyLambda(this, 24);
        FunctionAdapter secondAdapter = new FunctionAdapter(secondLambda, 7);
        io.reactivex.internal.operators.single.h_2 secondStep = new io.reactivex.internal.operators.single.h_2(firstStep, secondAdapter, 3);
        BasketJourneyLambda thirdLambda = new BasketJourneyLambda(this, 15);
        ObservableStateLambda thirdAdapter = new ObservableStateLambda(thirdLambda, 6);
        io.reactivex.internal.operators.single.m_2 thirdStep = new io.reactivex.internal.operators.single.m_2(secondStep, thirdAdapter, 0);
        OrderTotalsConsumer totalsConsumer = new OrderTotalsConsumer(this);
        OrderDispatcher dispatcher = new OrderDispatcher(totalsConsumer, 14);
        return new io.reactivex.internal.operators.single.h_2(thirdStep, dispatcher, 1).e();
    }

    /**
     * A basket that has not yet emitted counts as empty.
     */
    public final boolean isBasketEmpty() {
        Collection collection = (Collection) ((BehaviorSubject) basketStore.items).getValue();
        return collection == null || collection.isEmpty();
    }

    /**
     * Needs both a table number and the order-to-table scenario.
     */
    public final boolean isConfirmTableOrder() {
        return orderTableNumber != null && getOrderScenario() == OrderType.ORDER_TO_TABLE;
    }

    /**
     * True only when the location's opening hours report open and the tenant settings enable ASAP
     * ordering. Missing location, hours or settings all give false.
     */
    public final boolean isLocationOpenForOrders() {
        Location location = (Location) baseLocationSubject.getValue();
        OpeningHours hours;
        boolean open = location != null && (hours = location.getOpeningHours()) != null && hours.isOpen();
        if (open) {
            TenantSettings settings = configDataManager.getTenantSettings();
            if (settings != null ? settings.isAsapEnabled() : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ordinal 3 depends on the selected slot. Ordinal 5 needs order-to-table enabled in config and
     * a location whose hours report open. Every other scenario, or no scenario, is unavailable.
     */
    public final boolean isOrderingAvailable() {
        OrderType orderScenario = (OrderType) orderTypeSubject.getValue();
        if (orderScenario == null) {
            return false;
        }
        int ordinal = orderScenario.ordinal();
        if (ordinal != 3) {
            if (ordinal != 5 || !configDataManager.isOrderToTableEnabled()) {
                return false;
            }
            Location location = (Location) baseLocationSubject.getValue();
            if (location == null) {
                return false;
            }
            OpeningHours hours = location.getOpeningHours();
            if (hours == null || !hours.isOpen()) {
                return false;
            }
        } else {
            Optional optional = (Optional) selectedSlotSubject.getValue();
            TimeSlot timeSlot;
            if (optional != null) {
                timeSlot = (TimeSlot) optional.value;
            } else {
                timeSlot = null;
            }
            // Slot TimeSlot.first defers to the location's live opening state. TimeSlot.second or
            // no slot is unavailable, and any other slot is available.
            if (Intrinsics.areEqual(timeSlot, TimeSlot.first)) {
                return isLocationOpenForOrders();
            }
            if (Intrinsics.areEqual(timeSlot, TimeSlot.second) || timeSlot == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Despite the name, this only changes selectedAwardSubject. A new award selects it; passing
     * the award already selected clears it (a toggle); null clears any selection. An unchanged
     * value emits nothing.
     */
    public final void setSelectedTimeSlot(CheckoutAward checkoutAward) {
        BehaviorSubject behaviorSubject = selectedAwardSubject;
        if (checkoutAward != null) {
            Optional optional = (Optional) behaviorSubject.getValue();
            if (!Intrinsics.areEqual(optional != null ? (CheckoutAward) optional.value : null, checkoutAward)) {
                behaviorSubject.onNext(new Optional(checkoutAward));
                return;
            }
        }
        if (checkoutAward == null) {
            Optional optional = (Optional) behaviorSubject.getValue();
            if ((optional != null ? (CheckoutAward) optional.value : null) != null) {
                int nullHash = Optional.NULL_HASH;
                behaviorSubject.onNext(new Optional(null));
                return;
            }
        }
        if (checkoutAward != null) {
            Optional optional = (Optional) behaviorSubject.getValue();
            if (Intrinsics.areEqual(optional != null ? (CheckoutAward) optional.value : null, checkoutAward)) {
                int nullHash = Optional.NULL_HASH;
                behaviorSubject.onNext(new Optional(null));
            }
        }
    }

    /**
     * Emits and re-fetches the order state only when the slot changes, unless force is set. The
     * previous slot goes to the error handler.
     */
    public final void selectSlot(TimeSlot timeSlot, boolean force) {
        Intrinsics.checkNotNullParameter(timeSlot, "slot");
        BehaviorSubject behaviorSubject = selectedSlotSubject;
        Optional optional = (Optional) behaviorSubject.getValue();
        TimeSlot previousSlot;
        if (optional != null) {
            previousSlot = (TimeSlot) optional.value;
        } else {
            previousSlot = null;
        }
        if (!Intrinsics.areEqual(previousSlot, timeSlot) || force) {
            behaviorSubject.onNext(new Optional(timeSlot));
            Maybe orderState = observeOrderState$cordova_plugin_android_sdk_release$default(this, false, 3);
            FunctionAdapter onSuccess = new FunctionAdapter(ItemMapper.ON_SLOT_SELECTED, 19);
            DispatchingLambda onError = new DispatchingLambda(this, 1, previousSlot);
            Disposable disposable = orderState.subscribe(onSuccess, new FunctionAdapter(onError, 20));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            Intrinsics.replace(itemEventSubscription, disposable);
        }
    }

    public final void loadRecommendation(BasketProduct triggerProduct, ProductRecommendation recommendation) {
        Intrinsics.checkNotNullParameter(triggerProduct, "triggerProduct");
        // Runs only for a non-null recommendation whose type is neither 2 nor 3, and only while no
        // recommendation is held. Later triggers are ignored until the subject is cleared.
        if (recommendation != null && recommendation.getType() != 2 && recommendation.getType() != 3 && recommendationSubject.getValue() == null) {
            Single firstMenu = menuSubject.firstElement().toSingle();
            DialogActionHandler recommendationMapper = new DialogActionHandler(14, recommendation);
            FunctionAdapter mapperAdapter = new FunctionAdapter(recommendationMapper, 12);
            // The recommendation is mapped on a background scheduler and delivered on the Android
            // main thread.
            Single recommendations = new io.reactivex.internal.operators.single.m_2(firstMenu, mapperAdapter, 1)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            DispatchLambda onSuccess = new DispatchLambda(recommendation, this, triggerProduct, 28);
            FunctionAdapter successAdapter = new FunctionAdapter(onSuccess, 16);
            ItemMapper onError = ItemMapper.ON_RECOMMENDATION_ERROR;
            Disposable disposable = recommendations.subscribe(successAdapter, new FunctionAdapter(onError, 17));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            Intrinsics.replace(subscriptions, disposable);
        }
    }

    public final Completable preloadMenu() {
        Completable complete = io.reactivex.internal.operators.completable.n_2.c;
        BasketJourneyLambda beforeLoad = new BasketJourneyLambda(this, 28);
        Completable started = complete.doOnSubscribe(new FunctionAdapter(beforeLoad, 14));
        IndexedAdapter onComplete = new IndexedAdapter(9, this);
        io.reactivex.internal.functions.c_2 emptyConsumer = Intrinsics.EQUALS_PREDICATE;
        EmptyAction emptyAction = Intrinsics.EMPTY_ACTION;
        Completable tracked = new io.reactivex.internal.operators.completable.r_2(started, emptyConsumer, emptyConsumer, emptyAction, onComplete);
        BasketJourneyLambda afterLoad = new BasketJourneyLambda(this, 29);
        return tracked.doOnSubscribe(new FunctionAdapter(afterLoad, 15));
    }

    /** observeOrderState as the Kotlin steps call it: reload as given, retry false. */
    public final Maybe observeOrderState(boolean reload) {
        return observeOrderState(reload, false);
    }

    /** observeOrderState as the Kotlin steps call it (the internal function's own name). */
    public final Maybe observeOrderState(boolean reload, boolean retry) {
        return observeOrderState$cordova_plugin_android_sdk_release(reload, retry);
    }

    public final v_2 observeOrderState$cordova_plugin_android_sdk_release(boolean reload, boolean retry) {
        itemEventSubscription.c();
        disposables.clear();
        Observable refreshes = refreshTriggerSubject.take(1);
        io.reactivex.internal.operators.observable.b0_2 firstRefresh = new io.reactivex.internal.operators.observable.b0_2(refreshes);
        OrderStateLambda firstLambda = new OrderStateLambda(this, 1);
        ObservableStateLambda firstMapper = new ObservableStateLambda(firstLambda, 7);
        io.reactivex.internal.operators.maybe.o_2 firstStep = new io.reactivex.internal.operators.maybe.o_2(firstRefresh, firstMapper, 0);
        OrderStateLambda secondLambda = new OrderStateLambda(this, 2);
        ObservableStateLambda secondMapper = new ObservableStateLambda(secondLambda, 8);
        io.reactivex.internal.operators.maybe.o_2 secondStep = new io.reactivex.internal.operators.maybe.o_2(firstStep, secondMapper, 0);
        OrderStateLambda thirdLambda = new OrderStateLambda(this, 3);
        OrderDispatcher thirdDispatcher = new OrderDispatcher(thirdLambda, 15);
        io.reactivex.internal.functions.c_2 emptyConsumer = Intrinsics.EQUALS_PREDICATE;
        v_2 thirdStep = new v_2(secondStep, emptyConsumer, thirdDispatcher, emptyConsumer);
        OrderStateLambda fourthLambda = new OrderStateLambda(this, 4);
        OrderDispatcher fourthDispatcher = new OrderDispatcher(fourthLambda, 16);
        v_2 fourthStep = new v_2(thirdStep, emptyConsumer, fourthDispatcher, emptyConsumer);
        FlowState flowState = new FlowState(reload, this, retry);
        OrderDispatcher flowDispatcher = new OrderDispatcher(flowState, 17);
        v_2 flowStep = new v_2(fourthStep, emptyConsumer, emptyConsumer, flowDispatcher);
        OrderStateLambda lastLambda = new OrderStateLambda(this, 5);
        OrderDispatcher lastDispatcher = new OrderDispatcher(lastLambda, 18);
        return new v_2(flowStep, lastDispatcher, emptyConsumer, emptyConsumer);
    }

    /**
     * True only when the product has a positive max value, the selected slot is TimeSlot.first,
     * and that value exceeds the basket's highest item value. For example, 500 against a basket
     * maximum of 300 is over the limit; against an empty basket (0) any positive value is.
     */
    public final boolean isOverPreOrderLimit(BasketProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        int maxProductValue = OrderItemHelper.getMaxProductValue(product);
        if (maxProductValue > 0) {
            Optional optional = (Optional) selectedSlotSubject.getValue();
            if (Intrinsics.areEqual(optional != null ? (TimeSlot) optional.value : null, TimeSlot.first) && maxProductValue > getMaxItemPrice()) {
                return true;
            }
        }
        return false;
    }

    public final Single createOrder(OrderDraft draft, GooglePayPaymentResult paymentResult,
            OrderSource orderSource, ThreeDSStep threeDSStep) {
        OrderType scenario = draft.scenario;
        double total = draft.total;
        String note = draft.note;
        GooglePayResultData tokenData;
        String token;
        if (paymentResult != null && (tokenData = paymentResult.data) != null) {
            token = tokenData.token;
        } else {
            token = null;
        }
        GooglePayResultData detailsData;
        Map paymentDetails;
        if (paymentResult != null && (detailsData = paymentResult.data) != null) {
            paymentDetails = detailsData.paymentData;
        } else {
            paymentDetails = null;
        }
        String tableReference = draft.tableReference;
        Date slotStart = draft.slotStart;
        Date slotEnd = draft.slotEnd;
        PepperRepository repository = sdkHelper;
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        String locationId = draft.locationId;
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        List orderItems = draft.orderItems;
        Intrinsics.checkNotNullParameter(orderItems, "orderItems");
        PaymentInfo nonce = draft.nonce;
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        ArrayList<OrderRequestAdjustment> adjustments = new ArrayList<>();
        double tip = draft.tip;
        // A tip is sent only when strictly positive, as a TIP adjustment placed before the draft's
        // own adjustments; a zero or negative tip sends nothing.
        if (tip > 0.0) {
            adjustments.add(new OrderRequestAdjustment(null, null, AdjustmentType.TIP,
                    Double.valueOf(tip)));
        }
        Collection draftAdjustments = (Collection) draft.adjustments;
        if (draftAdjustments != null && !draftAdjustments.isEmpty()) {
            adjustments.addAll(draftAdjustments);
        }
        String tableNumber = draft.tableNumber;
        // The table number travels as a string and is parsed with Long.valueOf, so a non-numeric
        // value throws NumberFormatException here, before any Single is built.
        Long tableNumberValue = tableNumber != null ? Long.valueOf(tableNumber) : null;
        ApiClient apiClient = repository.apiClient;
        ThreeDSData threeDSData;
        // 3-D Secure data is attached when the source is a ChallengeAction or PaymentIntentAction,
        // or when a step is given; with all three absent the payment block gets null.
        if (!(orderSource instanceof ChallengeAction)
                && !(orderSource instanceof PaymentIntentAction) && threeDSStep == null) {
            threeDSData = null;
        } else {
            threeDSData = new ThreeDSData(orderSource, threeDSStep);
        }
        // Only a PaymentIntentAction supplies a payment intent id; any other source leaves it
        // null, and only the card block receives it.
        String paymentIntentId = orderSource instanceof PaymentIntentAction
                ? ((PaymentIntentAction) orderSource).id : null;
        boolean noToken = TextUtils.isEmpty(token);
        Single orderRequest;
        build: {
            // Without Google Pay data the order is paid by card, otherwise by the Google Pay token or payment data
            OrderPaymentBlock block;
            // The last branch is for Google Pay payment data without a token; its block carries no
            // 3-D Secure data, unlike the card and token branches.
            if (noToken && (paymentDetails == null || paymentDetails.isEmpty())) {
                block = OrderPaymentBlock.ofCard(total, null, null, paymentIntentId, threeDSData);
            } else if (!TextUtils.isEmpty(token)) {
                block = OrderPaymentBlock.ofGooglePay(total, null, null, token, null, threeDSData);
            } else {
                if (paymentDetails == null || paymentDetails.isEmpty()) {
                    orderRequest = Single.error(new IllegalArgumentException("No payment data provided"));
                    break build;
                }
                block = OrderPaymentBlock.ofGooglePay(total, null, null, null, paymentDetails, null);
            }
            // The primary block always comes first, followed by any extra blocks from the draft in
            // their own order.
            ArrayList payments = new ArrayList<>(2);
            payments.add(block);
            List extraPaymentBlocks = draft.extraPaymentBlocks;
            if (extraPaymentBlocks != null) {
                payments.addAll(extraPaymentBlocks);
            }
            Single<com.dorvono.peppersdk.model.order.OrderV4> call = ((OrderApi) apiClient.create(OrderApi.class))
                    .createOrder(nonce, new CreateOrderOC2Request(scenario, locationId, orderItems, adjustments, payments, note, tableReference, tableNumberValue, slotStart, slotEnd));
            ApiFunction firstApiFunction = new ApiFunction(apiClient, 12);
            ApiFunction secondApiFunction = new ApiFunction(apiClient, 13);
            orderRequest = SingleCombiner.wrapCall(firstApiFunction, new CallbackFunction(secondApiFunction), call).compose(ResultTransformers.EXTRACT_RESULT);
        }
        // The request is tagged with "CREATE_ORDER" and the nonce before result mapping, so both
        // tags also apply to the error Single from a missing payment.
        Single taggedRequest = orderRequest.compose(new IndexedAdapter(0, "CREATE_ORDER")).compose(new IndexedAdapter(1, nonce));
        OrderResultMapper resultMapper = new OrderResultMapper(scenario, repository);
        SdkFunctionAdapter resultAdapter = new SdkFunctionAdapter(resultMapper, 21);
        Single mappedRequest = new io.reactivex.internal.operators.single.h_2(taggedRequest, resultAdapter, 3);
        ErrorHandler errorHandler = repository.errorHandler;
        Single handledRequest = RxUtils.wrapRequest(errorHandler, true, mappedRequest.compose(ErrorHandler.transformer(null)));
        PaymentResultLambda paymentResultLambda = new PaymentResultLambda(paymentResult, 1);
        FunctionAdapter paymentResultAdapter = new FunctionAdapter(paymentResultLambda, 21);
        io.reactivex.internal.operators.single.m_2 withPaymentResult = new io.reactivex.internal.operators.single.m_2(handledRequest, paymentResultAdapter, 1);
        // The last step receives the original draft, payment result, source and 3-D Secure step,
        // so it can act on the result with the same inputs as this call.
        CreateOrderLambda createOrderLambda = new CreateOrderLambda(this, draft, paymentResult, orderSource, threeDSStep, 5);
        FunctionAdapter createOrderAdapter = new FunctionAdapter(createOrderLambda, 22);
        return new io.reactivex.internal.operators.single.m_2(withPaymentResult, createOrderAdapter, 2);
    }

    /**
     * The failures of the pre-order journey, published on journeyErrors. The navigator picks the
     * screen, dialog or alert for each kind.
     */
    public abstract static class JourneyError extends RuntimeException {
        public final String errorMessage;

        public JourneyError(String errorMessage, Throwable cause) {
            super(errorMessage, cause);
            this.errorMessage = errorMessage;
        }

        public static final class FatalError extends JourneyError {
            public FatalError(String errorMessage, Throwable cause) {
                super(errorMessage, cause);
            }
        }

        public static final class GeneralError extends JourneyError {
            public GeneralError(String errorMessage, Throwable cause) {
                super(errorMessage, cause);
            }
        }

        /**
         * With displayPrompt the basket stays and the user is prompted (a dialog that also
         * cancels the check-in when cancelUserCheckIn, else an alert); without it a full error
         * screen is shown.
         */
        public static final class BasketCalculationError extends JourneyError {
            public final boolean displayPrompt;
            public final boolean cancelUserCheckIn;

            public BasketCalculationError(String errorMessage, boolean displayPrompt, boolean cancelUserCheckIn, Throwable cause) {
                super(errorMessage, cause);
                this.displayPrompt = displayPrompt;
                this.cancelUserCheckIn = cancelUserCheckIn;
            }
        }

        public static final class TimeSlotNotAvailableError extends JourneyError {
            public TimeSlotNotAvailableError(Throwable cause) {
                super(cause != null ? cause.getMessage() : null, cause);
            }
        }

        public static final class GiftCardZeroBalanceError extends JourneyError {
            public GiftCardZeroBalanceError() {
                super("Your remaining gift card balance is 0", null);
            }
        }

        public static final class BasketInvalidatedError extends JourneyError {
            public BasketInvalidatedError() {
                super(null, null);
            }
        }

        public static final class OrderingDisabledError extends JourneyError {
            public OrderingDisabledError() {
                super(null, null);
            }
        }

        public static final class PreOrderNoTimeSlotsError extends JourneyError {
            public PreOrderNoTimeSlotsError() {
                super(null, null);
            }
        }

        public static final class OTTLocationClosedError extends JourneyError {
            public OTTLocationClosedError() {
                super(null, null);
            }
        }

        public static final class FocusedProductNotAvailableError extends JourneyError {
            public FocusedProductNotAvailableError() {
                super(null, null);
            }
        }
    }
}

/*
 * Holds the state of a bill screen as RxJava subjects and derived streams, and runs its network
 * actions: loading the order, claiming items, splitting, paying and a cancel request. setOrder is
 * where order data comes in: it feeds orderSubjectCurrent and selectionSubject, fetches the
 * location when it differs, and stores the tab. The split, award, card and payment choices live in
 * BehaviorSubjects that start as an empty Optional. The flows combined from them emit only once an
 * order has been pushed to selectionSubject, which has no initial value. payWith takes one
 * snapshot of those choices and hands it to submitPayment, which builds and sends the pay request,
 * and every subscription the class opens itself is added to disposables.
 */
package app.bill2;

import android.text.TextUtils;

import app.bill.IndexedHandler;
import app.binding.ProgressDialog;
import app.checkin.FunctionAdapter;
import app.checkin.LoadingManager;
import app.checkin.OrderUiUtils;
import app.checkin.ResourceHelper;
import app.checkin.RxCallbackAdapter;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;
import app.checkout.ErrorHandler;
import app.checkout.MainThread;
import app.checkout.OrderCalculator;
import app.checkout.RetryingTransformer;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.IndexedAction;
import app.checkout.tip.SwitchBiFunction;
import app.checkout2.CheckoutAward;
import app.googlepay.GooglePayPaymentResult;
import app.googlepay.GooglePayResultData;
import app.login.ScreenActions;
import app.network.ApiClient;
import app.network.ApiFunction;
import app.order.lambda.OrderCheckoutLambda;
import app.pepper.support.CallbackAction;
import app.pepper.support.OrderFlowHandler;
import app.pepper.support.PepperRepository;
import app.pepper.support.ResultHandler;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import app.pepper.support.TabPrefWriter;
import app.signup.ActionCallback;
import app.signup.ChainedHandler;
import app.view.Optional;

import fenrotec.OrderObserver;

import com.elnono.tenants.tenantname.features.bill.model.AbstractErrorHandler;
import com.elnono.tenants.tenantname.features.bill.model.ClaimClashHandler;
import com.elnono.tenants.tenantname.features.bill.model.FatalLoadingOrderHandler;
import com.elnono.tenants.tenantname.features.bill.model.LoadingOrderFallbackHandler;
import com.elnono.tenants.tenantname.features.bill.model.LocationInfoErrorHandler;
import com.elnono.tenants.tenantname.features.bill.model.OrderRestErrorMapper;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.AdjustmentType;
import com.dorvono.peppersdk.model.order.ChallengeAction;
import com.dorvono.peppersdk.model.order.ClaimItemsRequest;
import com.dorvono.peppersdk.model.order.OrderPaymentBlock;
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.PayForOrderRequest;
import com.dorvono.peppersdk.model.order.PaymentIntentAction;
import com.dorvono.peppersdk.model.order.ThreeDSAction;
import com.dorvono.peppersdk.model.order.OrderSource;
import com.dorvono.peppersdk.model.order.ThreeDSData;
import com.dorvono.peppersdk.model.order.ThreeDSStep;

import payment.PaymentInfo;
import pipeline.ResultPipeline;
import rxutils.RxUtils;
import api.ApiService;
import mapper.ResponseMapper;
import combiner.ResponseCombiner;
import support.CoreUtils;
import basket.BasketItemLayoutSpec;
import state.StateFunction;
import plugins.RxPlugins;
import regex.StringNumbers;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import dagger.Lazy;
import checks.NullChecks;

/**
 * Many fields come in pairs where the second name refers to the same subject as the first, so a
 * value pushed through one is seen through the other; the subjects are public, so any holder of
 * the view model can push into them.
 */
public final class BillViewModel {
    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    public final TenantConfig configDataManager;
    public final ErrorHandler rxUtils;
    public final OrderCalculator listUtils;
    public final Lazy<payment.PaymentInitializer> googlePayManager;
    public final ResourceHelper resourceManager;
    public final LoadingManager loadingManager;
    public final Lazy threeDSAuthManager;
    /**
     * Dagger Lazy: the TipCalculator behind it is resolved with get() at the end of the
     * constructor, to select the order type on fetchSubject.
     */
    public final Lazy tipManager;
    /** The order calculator (listUtils) under the name the bill's stream callbacks use. */
    public final OrderCalculator billCalculator;
    /** The 3-D Secure payment processor (threeDSAuthManager) under the name the card steps use. */
    public final Lazy<app.payment.square.PaymentProcessor> paymentProcessor;
    /** The stored user (storageHelper) under the name the payment result step reads the id from. */
    public final StorageHelper userRepository;

    /**
     * Collects the constructor's four subscriptions and every location fetch started by setOrder.
     */
    public final io.reactivex.disposables.a_2 disposables;
    /**
     * Starts at 0 and is handed to createProgressCompletable by loadOrder, by setOrder's location
     * fetch and by buildTabState; refreshStream is its value mapped through
     * OrderSelector.LOADING_FLAG.
     */
    public final BehaviorSubject refreshSubject;
    public final Observable<Boolean> refreshStream;

    public Disposable disposable;

    /**
     * Must be set before loadOrder, refresh or payOrder; while it is null they return an
     * IllegalArgumentException error instead of building a request. claimItems takes its id from
     * the current order instead.
     */
    public String orderId;

    public final io.reactivex.subjects.d_2 orderSubject;
    /**
     * Completed by completeFetch.
     */
    public final io.reactivex.subjects.d_2 completeSubject;
    /**
     * One instance per view model, passed as the nonce to every payForOrder call and to the
     * ActionCallback tagging of that call.
     */
    public final PaymentInfo nonceGenerator;
    /**
     * Source of fetchResult, infoSource and orderSource, and target of the order type chosen at
     * the end of the constructor.
     */
    public final io.reactivex.subjects.d_2 fetchSubject;

    public final io.reactivex.subjects.PublishSubject stateSubject;
    public final io.reactivex.subjects.PublishSubject state;

    /**
     * Has no initial value, so setOrder treats a missing location as different from any order's
     * location.
     */
    public final BehaviorSubject locationSubject;
    public final BehaviorSubject locationStream;

    /**
     * Latest order pushed by setOrder; hasNoItems, isCurrentOrder and claimItems read it
     * synchronously, and orderStream, the same subject, feeds the summary, items, adjustments and
     * tab state streams.
     */
    public final BehaviorSubject orderSubjectCurrent;
    public final BehaviorSubject orderStream;

    public final ResultPipeline fetchResult;

    public final Observable orderUpdates;
    public final Observable billUpdates;
    public final ResultPipeline tipSource;
    public final ResultPipeline paymentSource;

    public final io.reactivex.internal.operators.observable.d1_2 orderSummary;
    public final Observable itemsState;
    /** The bill's line items (itemsState) under the name the checkout presenter reads them by. */
    public final Observable orderFlow;
    public final io.reactivex.internal.operators.observable.d1_2 adjustmentSource;

    /**
     * These four start with an empty Optional, so combineLatest over them can emit before anything
     * is chosen; selectedTipSubject holds the split set by applySplit and sessionSubject the award
     * set by updateSession.
     */
    public final BehaviorSubject selectedPaymentSubject;
    public final BehaviorSubject selectedPayment;
    public final BehaviorSubject selectedTipSubject;
    public final BehaviorSubject selectedTip;

    public final BehaviorSubject cardSubject;
    public final BehaviorSubject cardState;

    public final BehaviorSubject sessionSubject;
    public final BehaviorSubject sessionState;

    /**
     * No initial value: enabledFlow, pairFlow, readyFlow, payWith's snapshot and everything built
     * on them wait until setOrder pushes an order here.
     */
    public final BehaviorSubject selectionSubject;
    public final BehaviorSubject selection;

    public final Observable enabledFlow;
    public final Observable pairFlow;
    public final Observable readyFlow;
    public final io.reactivex.internal.operators.observable.d1_2 readyAction;

    // Constructor
    public BillViewModel(
            PepperRepository sdkHelper,
            StorageHelper storageHelper,
            TenantConfig configDataManager,
            ErrorHandler rxUtils,
            OrderCalculator listUtils,
            Lazy googlePayManager,
            ResourceHelper resourceManager,
            LoadingManager loadingManager,
            Lazy threeDSAuthManager,
            Lazy tipManager) {
        NullChecks.checkNotNullParameter(sdkHelper, "sdkHelper");
        NullChecks.checkNotNullParameter(storageHelper, "storageHelper");
        NullChecks.checkNotNullParameter(configDataManager, "configDataManager");
        NullChecks.checkNotNullParameter(rxUtils, "rxUtils");
        NullChecks.checkNotNullParameter(googlePayManager, "googlePayManager");
        NullChecks.checkNotNullParameter(resourceManager, "resourceManager");
        NullChecks.checkNotNullParameter(loadingManager, "loadingManager");
        NullChecks.checkNotNullParameter(threeDSAuthManager, "threeDSAuthManager");
        NullChecks.checkNotNullParameter(tipManager, "tipManager");

        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
        this.rxUtils = rxUtils;
        this.listUtils = listUtils;
        this.googlePayManager = googlePayManager;
        this.resourceManager = resourceManager;
        this.loadingManager = loadingManager;
        this.threeDSAuthManager = threeDSAuthManager;
        this.tipManager = tipManager;
        this.billCalculator = listUtils;
        this.paymentProcessor = threeDSAuthManager;
        this.userRepository = storageHelper;

        this.disposables = new io.reactivex.disposables.a_2(0);
        this.refreshSubject = BehaviorSubject.createDefault(0);
        // As a mapping of a BehaviorSubject, refreshStream gives each new subscriber the mapped
        // current value, starting with the default 0.
        this.refreshStream = refreshSubject.map(
                new RxCallbackAdapter(OrderSelector.LOADING_FLAG, 17));

        this.orderSubject = new io.reactivex.subjects.d_2();
        this.completeSubject = new io.reactivex.subjects.d_2();
        this.nonceGenerator = new PaymentInfo();
        this.fetchSubject = new io.reactivex.subjects.d_2();

        this.stateSubject = io.reactivex.subjects.PublishSubject.create();
        this.state = stateSubject;

        this.locationSubject = BehaviorSubject.create();
        this.locationStream = locationSubject;

        this.orderSubjectCurrent = BehaviorSubject.create();
        this.orderStream = orderSubjectCurrent;

        // fetchResult, infoSource and orderSource are all built from fetchSubject, each with its
        // own SourceSupplier index: 0, 1 and 2.
        this.fetchResult = fetchSubject.d(
                new io.reactivex.internal.operators.observable.u0_2(new SourceSupplier(this, 0)));

        Single infoSource = fetchSubject.c(
                new io.reactivex.internal.operators.single.k_2(new SourceSupplier(this, 1), 1));
        Single orderSource = fetchSubject.c(
                new io.reactivex.internal.operators.single.k_2(new SourceSupplier(this, 2), 1));

        // combineLatest emits once both sources have a value and again on each later value;
        // switchMap unsubscribes the inner stream from CheckoutFunction 21 for the previous pair
        // when a new pair arrives.
        Observable combined = Observable.combineLatest(
                infoSource.toObservable(),
                orderSource.toObservable(),
                new SwitchBiFunction(CheckoutComparisons.BILL_PAIR, 17));

        this.orderUpdates = combined.switchMap(new RxCallbackAdapter(
                new CheckoutFunction(this, 21), 28));

        Observable infoSource2 = infoSource.toObservable();
        Observable orderSource2 = orderSource.toObservable();

        // Same pairing as orderUpdates, but compared with CheckoutComparisons.PAT_PAIR and
        // switched into CheckoutFunction 6.
        Observable combined2 = Observable.combineLatest(
                infoSource2,
                orderSource2,
                new SwitchBiFunction(CheckoutComparisons.PAT_PAIR, 18));

        this.billUpdates = combined2.switchMap(new RxCallbackAdapter(
                new CheckoutFunction(this, 6), 29));

        // tipSource and paymentSource both read infoSource, through CheckoutFunction 8 and 12
        // respectively.
        this.tipSource = new ResultPipeline(infoSource, 3, new FunctionAdapter(
                new CheckoutFunction(this, 8), 0));

        this.paymentSource = new ResultPipeline(infoSource, 3, new FunctionAdapter(
                new CheckoutFunction(this, 12), 1));

        this.orderSummary = new io.reactivex.internal.operators.observable.d1_2(orderStream,
                new RxCallbackAdapter(OrderSelector.ORDER_SUMMARY, 18), 0);

        // startWith makes subscribers see an empty item list before the first order arrives.
        this.itemsState = RxPlugins.share(new io.reactivex.internal.operators.observable.d1_2(orderStream,
                new RxCallbackAdapter(new CheckoutFunction(this, 11), 19), 0)
                .startWith(BasketItemLayoutSpec.EMPTY_LIST));
        this.orderFlow = this.itemsState;

        this.adjustmentSource = new io.reactivex.internal.operators.observable.d1_2(orderStream,
                new RxCallbackAdapter(OrderSelector.ORDER_ADJUSTMENTS, 20), 0);

        this.selectedPaymentSubject = BehaviorSubject.createDefault(new Optional(null));
        this.selectedPayment = selectedPaymentSubject;

        this.selectedTipSubject = BehaviorSubject.createDefault(new Optional(null));
        this.selectedTip = selectedTipSubject;

        this.cardSubject = BehaviorSubject.createDefault(new Optional(null));
        this.cardState = cardSubject;

        this.sessionSubject = BehaviorSubject.createDefault(new Optional(null));
        this.sessionState = sessionSubject;

        this.selectionSubject = BehaviorSubject.create();
        this.selection = selectionSubject;

        // enabledFlow and pairFlow combine the same two subjects, with AdjustmentFunction 0 and 1;
        // only pairFlow goes through RxPlugins.share.
        Observable combinedTip = Observable.combineLatest(
                selectionSubject, selectedTipSubject,
                new SwitchBiFunction(new AdjustmentFunction(this, 0), 15));

        NullChecks.checkNotNullExpressionValue(combinedTip, "combineLatest(...)");
        this.enabledFlow = combinedTip;

        Observable combinedPair = Observable.combineLatest(
                selectionSubject, selectedTipSubject,
                new SwitchBiFunction(new AdjustmentFunction(this, 1), 16));

        NullChecks.checkNotNullExpressionValue(combinedPair, "combineLatest(...)");
        this.pairFlow = RxPlugins.share(combinedPair);

        // readyFlow needs all five subjects; four have defaults, so the first order pushed to
        // selectionSubject is what starts it.
        Observable combinedReady = Observable.combineLatest(
                selectionSubject, selectedTipSubject, cardSubject, selectedPaymentSubject, sessionSubject,
                new CombinerFunction(new StateFunction(2, this), 0));

        NullChecks.checkNotNullExpressionValue(combinedReady, "combineLatest(...)");
        this.readyFlow = RxPlugins.share(combinedReady);

        // payWith casts this value to Double and uses it as the amount to pay.
        this.readyAction = new io.reactivex.internal.operators.observable.d1_2(readyFlow,
                new RxCallbackAdapter(OrderSelector.READY_ACTION, 21), 0);

        // Flags derived from each order by CheckoutFunction 0 pass through
        // ScreenActions.negateFlag and are handed to CheckoutFunction 1.
        io.reactivex.internal.operators.observable.d1_2 orderFlags = new io.reactivex.internal.operators.observable.d1_2(
                orderStream, new RxCallbackAdapter(new CheckoutFunction(this, 0), 22), 0);
        Observable orderFlagChanges = new io.reactivex.internal.operators.observable.v_2(orderFlags,
                new RxCallbackAdapter(ScreenActions.negateFlag, 23), 1);
        Disposable sub = orderFlagChanges.subscribe(new IndexedHandler(new CheckoutFunction(this, 1), 27));
        disposables.add(sub);

        // Same pattern for the selection stream, with CheckoutFunction 2,
        // ScreenActions.negateFlagAlt and CheckoutFunction 3.
        io.reactivex.internal.operators.observable.d1_2 selectionFlags = new io.reactivex.internal.operators.observable.d1_2(
                selection, new RxCallbackAdapter(new CheckoutFunction(this, 2), 24), 0);
        Observable selectionFlagChanges = new io.reactivex.internal.operators.observable.v_2(selectionFlags,
                new RxCallbackAdapter(ScreenActions.negateFlagAlt, 25), 1);
        Disposable sub2 = selectionFlagChanges.subscribe(new IndexedHandler(new CheckoutFunction(this, 3), 28));
        disposables.add(sub2);

        // Locations are keyed by ScreenActions.locationLabel and compared with RxPlugins.EQUALS
        // before CheckoutFunction 4 maps them; results go to CheckoutFunction 5, errors to
        // AbstractErrorHandler.
        io.reactivex.internal.operators.observable.t_2 distinctLocations = new io.reactivex.internal.operators.observable.t_2(
                locationStream, new RxCallbackAdapter(ScreenActions.locationLabel, 26), RxPlugins.EQUALS, 0);
        Observable locationUpdates = new io.reactivex.internal.operators.mixed.h_2(distinctLocations,
                new RxCallbackAdapter(new CheckoutFunction(this, 4), 27), false, 1);
        Disposable sub3 = locationUpdates.subscribe(new IndexedHandler(new CheckoutFunction(this, 5), 29),
                new MapFunction(new AbstractErrorHandler(this), 0));
        disposables.add(sub3);

        // Comes after all the streams above are built: the order type is TABLE when pay at table
        // is enabled in the tenant config and TAB otherwise, and it is given to fetchSubject
        // through the TipCalculator from tipManager.
        Disposable sub4 = fetchSubject.b(
                ((TipCalculator) tipManager.get()).selectOrderType(
                        configDataManager.isPayAtTableEnabled() ? OrderType.TABLE : OrderType.TAB))
                .subscribe();
        disposables.add(sub4);
    }

    /**
     * Builds one pay request for orderId and returns the chain that sends it; selectedIds is
     * parsed while building, before the Single is returned. The payment block is plain, Google Pay
     * by token, or Google Pay by params, chosen from googlePayResult. tip and adjustmentList
     * become request adjustments, and extraPayments follow the main block. The response then
     * passes through the SDK's result and error handling and the view model's steps, with
     * OrderRestErrorMapper outermost.
     */
    public static final Single<PaymentResult> submitPayment(double amount, double tip,
            BillViewModel viewModel, GooglePayPaymentResult googlePayResult, ProgressDialog loadingDialog,
            OrderSource threeDSAction, ThreeDSStep threeDSStep, Integer paymentOption, Integer orderVersion,
            String orderId, List selectedIds, List adjustmentList, List extraPayments) {
        ArrayList<OrderRequestAdjustment> adjustments = null;
        GooglePayResultData resultData = googlePayResult != null ? googlePayResult.data : null;
        String token = resultData != null ? resultData.token : null;
        Map params = resultData != null ? resultData.params : null;

        PepperRepository sdk = viewModel.sdkHelper;
        NullChecks.checkNotNullParameter(orderId, "orderId");
        PaymentInfo nonce = viewModel.nonceGenerator;
        NullChecks.checkNotNullParameter(nonce, "nonce");

        // Adjustments are only sent when there is a tip or extra adjustments
        if (!(tip <= 0.0 && (adjustmentList == null || adjustmentList.isEmpty()))) {
            // The tip always comes first. Example: tip 1.5 with list [A] gives [TIP 1.5, A]; tip 0
            // with [A] gives [A]; tip 0 with a null list skips this block, and the request carries
            // null adjustments.
            adjustments = new ArrayList<>();
            if (tip > 0.0) {
                adjustments.add(new OrderRequestAdjustment(null, null, AdjustmentType.TIP, Double.valueOf(tip)));
            }
            if (adjustmentList != null && !adjustmentList.isEmpty()) {
                adjustments.addAll((Collection) adjustmentList);
            }
        }

        ApiClient apiClient = sdk.apiClient;
        ArrayList ids;
        // Each id must parse as an int: ["3", "5"] becomes [3, 5], while "3a" throws
        // NumberFormatException at once, before any Single is returned. A null list sends null
        // ids.
        if (selectedIds != null) {
            ids = new ArrayList<>(selectedIds.size());
            for (String id : (List<String>) selectedIds) {
                ids.add(Integer.valueOf(Integer.parseInt(id)));
            }
        } else {
            ids = null;
        }

        // ThreeDSData is sent when the action is a challenge or payment intent, or a step is
        // given: a ChallengeAction with a null step still yields ThreeDSData(action, null), and a
        // null action with a null step yields null. Only a PaymentIntentAction also supplies
        // paymentIntentId.
        ThreeDSData threeDSData = !(threeDSAction instanceof ChallengeAction)
                && !(threeDSAction instanceof PaymentIntentAction) && threeDSStep == null ? null
                : new ThreeDSData(threeDSAction, threeDSStep);
        String paymentIntentId = threeDSAction instanceof PaymentIntentAction
                ? ((PaymentIntentAction) threeDSAction).id : null;

        Single paymentCall;
        OrderPaymentBlock block;
        // TextUtils.isEmpty treats a null token like an empty one. No token and no params give a
        // plain block with paymentIntentId and threeDSData. A token gives a Google Pay block with
        // threeDSData. Params without a token give a Google Pay block with the params and no 3-D
        // Secure data.
        if (TextUtils.isEmpty(token) && (params == null || params.isEmpty())) {
            block = OrderPaymentBlock.create(amount, ids, paymentOption, paymentIntentId, threeDSData);
        } else if (!TextUtils.isEmpty(token)) {
            block = OrderPaymentBlock.createWithGooglePay(amount, ids, paymentOption, token, null, threeDSData);
        } else if (params == null || params.isEmpty()) {
            block = null;
        } else {
            block = OrderPaymentBlock.createWithGooglePay(amount, ids, paymentOption, null, params, null);
        }

        if (block == null) {
            paymentCall = Single.error(new IllegalArgumentException("No payment data provided"));
        } else {
            // The main block is always first in payments, followed by any extraPayments in their
            // given order.
            ArrayList payments = new ArrayList<>();
            payments.add(block);
            if (extraPayments != null && !extraPayments.isEmpty()) {
                payments.addAll(extraPayments);
            }
            PayForOrderRequest request = new PayForOrderRequest(orderVersion, payments, adjustments);
            // The request goes out with the view model's shared nonce; ResponseCombiner joins it
            // with ApiFunction 4 and 5 of the same client before networkTransformer is applied.
            Single<OperationResult> response = ((ApiService) apiClient.createService(ApiService.class))
                    .payForOrder(nonce, orderId, request);
            paymentCall = ResponseCombiner.combine(new ApiFunction(apiClient, 4),
                    new ResponseMapper(new ApiFunction(apiClient, 5)), response)
                    .compose(CoreUtils.networkTransformer);
        }

        // The call is passed through ActionCallback twice, once with the action name
        // SUBMIT_ORDER_PAYMENT and once with the nonce.
        Single tagged = paymentCall.compose(new ActionCallback(0, "SUBMIT_ORDER_PAYMENT"))
                .compose(new ActionCallback(1, nonce));
        Single handled = new io.reactivex.internal.operators.single.h_2(tagged,
                new RxFunctionAdapter(new ResultHandler(sdk, 15), 11), 3);
        ErrorHandler errorHandler = sdk.errorHandler;
        Single withErrors = RxUtils.handleErrors(errorHandler, true,
                handled.compose(ErrorHandler.createSingle(null)));

        // From here each stage wraps the previous one, in this order: PaymentResultFunction with
        // the Google Pay result, TipTracker with the tip, the two OrderSelector payment handlers,
        // CheckoutFunction 18, 19 and 20 of the view model, and PAYMENT_RESULT_MAPPER.
        io.reactivex.internal.operators.single.m_2 mapped = new io.reactivex.internal.operators.single.m_2(withErrors,
                new RxCallbackAdapter(new PaymentResultFunction(googlePayResult, 0), 13), 1);
        io.reactivex.internal.operators.single.h_2 tracked = new io.reactivex.internal.operators.single.h_2(mapped,
                new IndexedHandler(new TipTracker(tip), 15), 2);
        io.reactivex.internal.operators.single.h_2 succeeded = new io.reactivex.internal.operators.single.h_2(tracked,
                new IndexedHandler(OrderSelector.PAYMENT_SUCCESS_HANDLER, 16), 3);
        io.reactivex.internal.operators.single.h_2 observed = new io.reactivex.internal.operators.single.h_2(succeeded,
                new IndexedHandler(OrderSelector.PAYMENT_EVENT_HANDLER, 17), 1);
        io.reactivex.internal.operators.single.m_2 updated = new io.reactivex.internal.operators.single.m_2(observed,
                new RxCallbackAdapter(new CheckoutFunction(viewModel, 18), 14), 0);
        io.reactivex.internal.operators.single.h_2 applied = new io.reactivex.internal.operators.single.h_2(updated,
                new IndexedHandler(new CheckoutFunction(viewModel, 19), 18), 3);
        io.reactivex.internal.operators.single.h_2 finished = new io.reactivex.internal.operators.single.h_2(applied,
                new IndexedHandler(new CheckoutFunction(viewModel, 20), 19), 1);
        io.reactivex.internal.operators.single.m_2 result = new io.reactivex.internal.operators.single.m_2(finished,
                new RxCallbackAdapter(OrderSelector.PAYMENT_RESULT_MAPPER, 15), 1);

        // OrderRestErrorMapper is given every input of this call, so the outermost stage holds the
        // full request data; loadingDialog is used only here.
        OrderRestErrorMapper errorMapper = new OrderRestErrorMapper(amount, tip, viewModel, googlePayResult,
                loadingDialog, threeDSAction, threeDSStep, paymentOption, orderVersion, orderId, adjustmentList,
                extraPayments, selectedIds);
        return new io.reactivex.internal.operators.single.m_2(result, new RxCallbackAdapter(errorMapper, 16), 2);
    }

    /**
     * Pays the checkout with the payment option chosen on it: the payment is built from the order,
     * its totals, the amount to pay and the tip, award, split and gift card chosen
     * (PaymentRequestBuilder); a card is authorised by the payment processor (CheckoutFunction 13),
     * Google Pay by its step (CheckoutFunction 14 and 15), a payment needing neither goes on as it
     * is (OrderSelector 6); then it is sent (submitPayment).
     */
    public final Single<PaymentResult> payWith(app.checkout2.CheckoutOption option) {
        // The seven sources are read by position as order, totals, amount, tip, award, split and
        // gift card. firstOrError keeps only the first full combination, so choices made after
        // subscription do not change this payment. Nothing emits until selectionSubject and
        // readyFlow have an order.
        Single params = Observable.combineLatest(selectionSubject, readyFlow, readyAction, cardSubject, sessionSubject,
                selectedTipSubject, selectedPaymentSubject,
                (io.reactivex.functions.Function7) (order, totals, amount, tip, award, split, giftCard) ->
                        new PaymentRequestBuilder(this, null).invoke((OrderV4) order, (OrderTotalsInfo) totals,
                                (Double) amount, (Optional) tip, (Optional) award, (Optional) split, (Optional) giftCard))
                .firstOrError();
        Single authorised;
        // Card and Google Pay options are matched by type; any other option skips authorisation.
        if (option instanceof app.checkout2.CardOption) {
            authorised = params.flatMap(payment -> (Single) new CheckoutFunction(this, 13).invoke(payment));
        } else if (option instanceof app.checkout2.GPayOption) {
            // The Google Pay steps are chained: CheckoutFunction 15 receives what 14 produced, and
            // SELECTOR_7 maps that result into the value the final step casts to OrderInputPair.
            authorised = params.flatMap(payment -> (Single) new CheckoutFunction(this, 14).invoke(payment))
                    .flatMap(authorisation -> (Single) new CheckoutFunction(this, 15).invoke(authorisation))
                    .map(result -> OrderSelector.Companion.getSELECTOR_7().invoke(result));
        } else {
            authorised = params.map(payment -> OrderSelector.Companion.getSELECTOR_6().invoke(payment));
        }
        // Every branch must end in an OrderInputPair. Its params supply the amounts, split counts,
        // order id, item ids, adjustments and gift cards, while the loading dialog and the 3-D
        // Secure action are passed as null.
        return authorised.flatMap(input -> {
            OrderInputPair ready = (OrderInputPair) input;
            PaymentParams payment = ready.getParams();
            return submitPayment(payment.getTotal(), payment.getTipAmount(), this, ready.getGooglePayResult(), null, null,
                    ready.getThreeDSStep(), payment.getBaseSplitCount(), payment.getRemainingSplitCount(), payment.getOrderId(),
                    payment.getItemsToPayIds(), payment.getAdjustments(), payment.getGiftCards());
        });
    }

    /** The split screens' name for applySplit. */
    public final Completable submitSplit(OrderInfo newInfo) {
        return applySplit(newInfo);
    }

    /**
     * Selects how this payment splits the bill, and rebuilds the tab's split state (the server's
     * split totals, which the checkout figures read) unless the same share count is chosen again.
     * On failure the previous split is selected again.
     */
    public final Completable applySplit(OrderInfo newInfo) {
        // Read before the new split is pushed, so the error handler below receives the split
        // selected before this call.
        Optional currentOptional = (Optional) selectedTipSubject.getValue();
        OrderInfo currentInfo = currentOptional != null ? (OrderInfo) currentOptional.value : null;

        // The tab state is rebuilt unless the share split stays as it is
        boolean changed = !(currentInfo instanceof CountSplitRequest && newInfo instanceof CountSplitRequest
                && ((CountSplitRequest) currentInfo).splitCount == ((CountSplitRequest) newInfo).splitCount);

        // The new split is pushed before buildTabState runs, so buildTabState's combineLatest
        // reads it. Example: current 3 shares and new 3 shares give changed false and no rebuild;
        // 3 to 4 shares, a first split with nothing selected, or any split that is not a count
        // split triggers a rebuild.
        return Completable.fromAction(
                () -> selectedTipSubject.onNext(new Optional(newInfo)))
                .andThen(changed ? buildTabState().ignoreElement()
                        : Completable.complete())
                .doOnError(new IndexedHandler(
                        new LoadingOrderFallbackHandler(this, currentInfo), 14));
    }

    /**
     * Claims the given item ids on the current order; the response passes through CheckoutFunction
     * 7, OrderFlowHandler with observer, ErrorRecovery and ClaimClashHandler before the
     * Completable finishes.
     */
    public final Completable claimItems(List items, OrderObserver observer) {
        NullChecks.checkNotNullParameter(items, "items");

        // Uses the order from orderSubjectCurrent, not orderId; with no order yet the result is an
        // IllegalArgumentException error and no request is built.
        OrderV4 currentOrder = (OrderV4) orderSubjectCurrent.getValue();
        if (currentOrder == null) {
            return Completable.error(new IllegalArgumentException());
        }

        String orderId = currentOrder.getId();
        NullChecks.checkNotNull(orderId);

        PepperRepository sdk = this.sdkHelper;

        Iterable iterable = (Iterable) items;
        // Ids that are not whole numbers are dropped: ["12", "x", "7"] becomes [12, 7]. An empty
        // or all-invalid list still builds a request, with no ids.
        ArrayList<Long> longIds = new ArrayList<>();
        for (Object item : iterable) {
            String str = (String) item;
            Long longVal = StringNumbers.toLongOrNull(str);
            if (longVal != null) {
                longIds.add(longVal);
            }
        }

        Single<OrderV4> claimResponse = ((ApiService) sdk.apiClient.createService(ApiService.class))
                .claimItems(orderId, new ClaimItemsRequest(longIds));

        Single processed = new io.reactivex.internal.operators.single.m_2(claimResponse,
                new ChainedHandler(4), 2).compose(CoreUtils.networkTransformer)
                .compose(ErrorHandler.createCancelTransformer(sdk.errorHandler))
                .compose(ErrorHandler.createSingle(null));

        io.reactivex.internal.operators.single.h_2 updated = new io.reactivex.internal.operators.single.h_2(processed,
                new IndexedHandler(new CheckoutFunction(this, 7), 20), 3);
        io.reactivex.internal.operators.single.h_2 notified = new io.reactivex.internal.operators.single.h_2(updated,
                new IndexedHandler(new OrderFlowHandler(this, 7, observer), 21), 3);
        io.reactivex.internal.operators.maybe.i_2 recovered = new io.reactivex.internal.operators.maybe.i_2(notified, 5,
                new ErrorRecovery(this, 0));

        // ClaimClashHandler gets the order as it was captured before the claim.
        return (io.reactivex.internal.operators.completable.g_2) new io.reactivex.internal.operators.single.h_2(recovered,
                new IndexedHandler(new ClaimClashHandler(this, currentOrder), 22), 1)
                .e();
    }

    /**
     * Signals completion on completeSubject when it is set.
     */
    public final void completeFetch() {
        io.reactivex.subjects.d_2 subject = completeSubject instanceof io.reactivex.subjects.d_2
                ? completeSubject : null;
        if (subject != null) {
            subject.onComplete();
        }
    }

    /**
     * Works as a toggle on sessionSubject. With A selected, updateSession(B) selects B,
     * updateSession(A) clears it and updateSession(null) clears it. With nothing selected, null
     * leaves the subject as it is and emits nothing.
     */
    public final void updateSession(CheckoutAward award) {
        if (award != null) {
            Optional current = (Optional) sessionSubject.getValue();
            CheckoutAward currentAward = current != null ? (CheckoutAward) current.value : null;
            if (!NullChecks.areEqual(currentAward, award)) {
                sessionSubject.onNext(new Optional(award));
                return;
            }
        }
        if (award == null) {
            Optional current = (Optional) sessionSubject.getValue();
            CheckoutAward currentAward = current != null ? (CheckoutAward) current.value : null;
            if (currentAward != null) {
                sessionSubject.onNext(new Optional(null));
                return;
            }
        }
        if (award != null) {
            Optional current = (Optional) sessionSubject.getValue();
            CheckoutAward currentAward = current != null ? (CheckoutAward) current.value : null;
            if (NullChecks.areEqual(currentAward, award)) {
                sessionSubject.onNext(new Optional(null));
            }
        }
    }

    /**
     * True when no order is set, when the order has no item list, or when filterActiveItems leaves
     * nothing.
     */
    public final boolean hasNoItems() {
        OrderV4 order = (OrderV4) orderSubjectCurrent.getValue();
        List items = order != null ? order.getOrderItems() : null;
        if (items == null) {
            items = BasketItemLayoutSpec.EMPTY_LIST;
        }
        return ((Collection) OrderCalculator.filterActiveItems(items)).isEmpty();
    }

    /**
     * True only when the order has a primary user id equal to the stored user id; with no order,
     * or no primary user, it is false.
     */
    public final boolean isCurrentOrder() {
        OrderV4 order = (OrderV4) orderSubjectCurrent.getValue();
        String primaryUserId = order != null ? order.getPrimaryUserId() : null;
        return primaryUserId != null && NullChecks.areEqual(primaryUserId, storageHelper.getUserId());
    }

    public final Completable payOrder(ProgressDialog loadingDialog) {
        String orderId = this.orderId;
        if (orderId == null) {
            return Completable.error(new IllegalArgumentException());
        }

        PepperRepository sdk = this.sdkHelper;
        ApiClient apiClient = sdk.apiClient;

        Single<OperationResult> response = ((ApiService) apiClient.createService(ApiService.class))
                .cancelOrder(orderId);
        // Sends cancelOrder for orderId on the io scheduler and observes the result on the Android
        // main thread.
        Completable requested = response
                .compose(new ActionCallback(5, new ApiFunction(apiClient, 1)))
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // On completion CallbackAction runs; the loading dialog, then RetryingTransformer with the
        // SDK error handler, then the ERROR_FILTER stage are layered on, and ErrorRecovery 1 runs
        // when the whole chain completes.
        Completable postResult = Completable.wrap(
                new io.reactivex.internal.operators.completable.c_2(requested, 3, new ChainedHandler(7)))
                .doOnComplete(new CallbackAction(sdk, 1));

        ErrorHandler errorHandler = sdk.errorHandler;
        Completable withProgress = Completable.wrap(
                ErrorHandler.createFlowable(loadingDialog).apply(postResult));

        Completable retried = Completable.wrap(new RetryingTransformer(errorHandler, false)
                .apply(withProgress));

        return new io.reactivex.internal.operators.completable.c_2(retried, 3,
                new FunctionAdapter(OrderSelector.ERROR_FILTER, 2))
                .doOnComplete(new ErrorRecovery(this, 1));
    }

    /**
     * Refreshes the bill: loads the order again (with forceLoad, the stored tab of the same order
     * is shown first), as loadOrder does.
     */
    public final Completable refresh(boolean forceLoad) {
        return loadOrder(forceLoad);
    }

    public final Completable loadOrder(boolean forceLoad) {
        String orderId = this.orderId;
        if (orderId == null) {
            return Completable.error(new IllegalArgumentException());
        }

        // With forceLoad, a stored tab for this same order is pushed through setOrder at once,
        // before the network result; a stored tab for another order is ignored.
        if (forceLoad) {
            OrderV4 currentTab = storageHelper.getCurrentTab();
            if (currentTab != null && NullChecks.areEqual(currentTab.getId(), orderId)) {
                setOrder(currentTab);
            }
        }

        // The call is made with orderId, and its result is composed with refreshSubject before
        // passing through CheckoutFunction 10 and FatalLoadingOrderHandler.
        Single rewardsSingle = sdkHelper.fetchUserRewards(orderId);
        Single processed = rewardsSingle.compose(ErrorHandler.createProgressCompletable(refreshSubject));

        io.reactivex.internal.operators.single.h_2 updated = new io.reactivex.internal.operators.single.h_2(processed,
                new IndexedHandler(new CheckoutFunction(this, 10), 25), 3);

        return (io.reactivex.internal.operators.completable.g_2) new io.reactivex.internal.operators.single.h_2(updated,
                new IndexedHandler(new FatalLoadingOrderHandler(this), 26), 1)
                .e();
    }

    public final void setOrder(OrderV4 order) {
        // A null order touches no subject and fetches nothing, but the storage step below still
        // runs.
        if (order != null) {
            orderSubjectCurrent.onNext(order);
            selectionSubject.onNext(order);

            String newLocationId = order.getLocationId();
            if (newLocationId != null) {
                // This reads orderSubjectCurrent after the new order was pushed, so it compares
                // the new order's location id with the loaded location. With location L1 loaded,
                // an order at L1 fetches nothing and an order at L2 fetches L2; with no location
                // loaded, any order with a location id fetches it.
                boolean isCurrentLocation = locationSubject.getValue() != null
                        && NullChecks.areEqual(
                        ((OrderV4) orderSubjectCurrent.getValue()) != null
                                ? ((OrderV4) orderSubjectCurrent.getValue()).getLocationId() : null,
                        ((Location) locationSubject.getValue()) != null
                                ? ((Location) locationSubject.getValue()).getId() : null);

                if (!isCurrentLocation) {
                    // Each fetch is added to disposables; earlier fetches are not disposed here.
                    Disposable sub = sdkHelper.fetchLocation(newLocationId, null)
                            .compose(ErrorHandler.createProgressCompletable(refreshSubject))
                            .subscribe(
                                    new IndexedHandler(new CheckoutFunction(this, 9), 23),
                                    new IndexedHandler(new LocationInfoErrorHandler(this), 24));

                    NullChecks.checkNotNullExpressionValue(sub, "subscribe(...)");
                    disposables.add(sub);
                }
            }
        }

        // The order is kept as the current tab only when OrderUiUtils.isUserInactive accepts it
        // for the stored user id; otherwise null is written under the same key. TabPrefWriter 1 or
        // 0 then runs on the main thread to match.
        OrderV4 toStore = OrderUiUtils.isUserInactive(order, storageHelper.getUserId()) ? order : null;
        storageHelper.putObject(toStore, "current_tab");

        if (toStore != null) {
            MainThread.runOnMainThread(new TabPrefWriter(storageHelper, 1));
        } else {
            MainThread.runOnMainThread(new TabPrefWriter(storageHelper, 0));
        }
    }

    /**
     * Takes one snapshot of the order amount, award and split once each has a value, maps it with
     * CheckoutFunction 16, and passes it through refreshSubject progress and CheckoutFunction 17.
     * It waits until an order is pushed, since orderStream has no initial value.
     */
    public final Single buildTabState() {
        io.reactivex.internal.operators.observable.d1_2 orderAmounts = new io.reactivex.internal.operators.observable.d1_2(
                orderStream, new FunctionAdapter(OrderSelector.ORDER_AMOUNT, 3), 0);
        Single firstState = Observable.combineLatest(orderAmounts, sessionState, selectedTip,
                        new IndexedAction(OrderCheckoutLambda.INSTANCE, 5))
                .firstElement()
                .toSingle();
        Single tabState = new io.reactivex.internal.operators.single.m_2(firstState,
                new FunctionAdapter(new CheckoutFunction(this, 16), 4), 0);
        Single withProgress = tabState.compose(ErrorHandler.createProgressCompletable(refreshSubject));
        return new io.reactivex.internal.operators.single.h_2(withProgress,
                new MapFunction(new CheckoutFunction(this, 17), 1), 3);
    }
}

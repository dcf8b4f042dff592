/*
 * Presenter for the pre-order checkout that turns the subjects and streams of a PreOrderUseCase
 * into the display streams a parent checkout presenter reads through its observe methods. The
 * constructor wires these streams once and folds prep time, totals state, order total, slots and
 * time slots into one combined state stream, then starts a menu preload. Later calls from the view
 * push values back into the use case's subjects (time slot, tip, gift card number) or start the
 * order placement, payment and payment status chains. Most subscriptions go into the inherited
 * disposables container, while the gift card lookup goes into the use case's own subscriptions.
 */
package app.checkout.preorder;

import actionitem.DialogActionHandler;

import app.di.RxFunctionAdapter;

import app.callbacks2.FunctionAdapter;

import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutHelper;
import app.checkout2.CheckoutOrderNote;
import app.checkout2.CheckoutTip;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.GeneralErrorHandler;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.GiftCardBalanceHandler;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.Tip;

import combiners.PaymentService;

import app.view.Optional;

import app.googlepay.GooglePayManager;

import app.checkout.tip.CheckoutStreamHandler;

import app.checkout.ErrorHandler;
import app.checkout.PhoneValidator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.r_2;
import io.reactivex.subjects.BehaviorSubject;

import app.checkin.Analytics;
import app.checkin.ConfigContext;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.PaymentMethodConfig;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;

import app.payment2.PaymentMethodUseCase;

import app.preorder2.ProductDetailsBase;

import app.binding.ProgressDialog;

import rxfunctions.CombineFunction;
import rxfunctions.MaybeFunctionAdapter;

import app.pepper.support.StorageHelper;


import tuples.ParamPair;

import app.userdetails.AccountActionLambda;

import utils.ViewUtils;
import lang.Checks;
import text.StringOps;

/**
 * Extends PreOrderCheckoutPresenter, passes the shared managers up, and keeps its own references
 * to those this subclass uses directly.
 */
public final class CheckoutPresenter extends PreOrderCheckoutPresenter {

    public final TipCalculator tipManager2;

    public final ResourceHelper resourceManager2;

    public final LoadingManager uiLoadingManager;

    public final PreOrderUseCase preOrderUseCase;

    public final ErrorHandler rxUtils;

    public final ConfigContext appReviewManager;

    public final ProductDetailsBase parentPresenter;

    public final Observable<Boolean> preorderEnabled;
    /** preorderEnabled, under the name the order confirmation chains it by. */
    public final Observable<Boolean> orderEnabled;
    /** The latest preparation time the use case gave for the order, once loaded for payment. */
    public Object prepTime;

    /**
     * The prep time subject passed through one adapter; returned by observeGooglePay and
     * subscribed again in loadPaymentStatus.
     */
    public final d1_2 prepTimeStream;

    /**
     * Returned by observeCheckout and also one of the five inputs to stateStream, so it must be
     * assigned before stateStream is built.
     */
    public final d1_2 timeSlotsStream;

    /**
     * Built from the use case's recommendations stream; returned by observeTips.
     */
    public final d1_2 loyaltyStream;

    /**
     * Two adapter stages over the order lines subject; returned by observeStorage.
     */
    public final d1_2 orderLinesStream;

    /**
     * Two adapter stages over the totals state; returned by observeCards.
     */
    public final d1_2 totalsDisplayStream;

    /**
     * The use case's totals stream with no mapping of its own; returned by observeOrderNotes.
     */
    public final d1_2 totalsStream;

    /**
     * The combined state stream; returned by observePaymentMethods.
     */
    public final d1_2 stateStream;

    public CheckoutPresenter(TenantConfig configDataManager, TipCalculator tipManager,
                             GooglePayManager googlePayManager,
                             StorageHelper storageHelper,
                             PaymentMethodUseCase paymentMethodManager,
                             CheckoutHelper checkoutHelper,
                             PhoneValidator credentialUtils,
                             ResourceHelper resourceManager,
                             LoadingManager uiLoadingManager,
                             PreOrderUseCase preOrderUseCase, ErrorHandler rxUtils,
                             ConfigContext appReviewManager, ProductDetailsBase parentPresenter) {
        // Java requires the super call first, so the superclass receives the arguments before the
        // null checks below run.
        super(configDataManager, tipManager, googlePayManager, storageHelper,
                paymentMethodManager, checkoutHelper, resourceManager, credentialUtils);
        Checks.checkNotNullParameter(configDataManager, "configDataManager");
        Checks.checkNotNullParameter(tipManager, "tipManager");
        Checks.checkNotNullParameter(googlePayManager, "googlePayManager");
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");
        Checks.checkNotNullParameter(checkoutHelper, "checkoutHelper");
        Checks.checkNotNullParameter(credentialUtils, "credentialUtils");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        Checks.checkNotNullParameter(uiLoadingManager, "uiLoadingManager");
        Checks.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
        Checks.checkNotNullParameter(rxUtils, "rxUtils");
        Checks.checkNotNullParameter(appReviewManager, "appReviewManager");
        Checks.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.tipManager2 = tipManager;
        this.resourceManager2 = resourceManager;
        this.uiLoadingManager = uiLoadingManager;
        this.preOrderUseCase = preOrderUseCase;
        this.rxUtils = rxUtils;
        this.appReviewManager = appReviewManager;
        this.parentPresenter = parentPresenter;
        Observable<Boolean> preorderEnabled;
        // Pre-ordering is only offered when the tenant settings allow it
        if (preOrderUseCase.orderTypeSubject.getValue() == OrderType.PREORDER) {
            // Settings may be null, and then pre-ordering counts as disabled. Observable.just
            // fixes the value at construction, so later changes to the order type or settings do
            // not reach this stream.
            TenantSettings profile = preOrderUseCase.configDataManager.getSettings();
            preorderEnabled = Observable.just(profile != null ? profile.isPreOrderEnabled() : false);

        } else {
            preorderEnabled = Observable.just(false);
        }
        this.preorderEnabled = preorderEnabled;
        // Both fields hold the same Observable instance, so every reader sees the same fixed
        // value.
        this.orderEnabled = preorderEnabled;
        // The raw subject, not the mapped stream, is kept here because combineLatest below takes
        // it directly.
        BehaviorSubject prepTime = preOrderUseCase.prepTimeSubject;
        RxFunctionAdapter p6 = new RxFunctionAdapter(AccountActionLambda.logPrepTimeError, 18);
        this.prepTimeStream = new d1_2(prepTime, p6, 0);
        BehaviorSubject timeSlots = preOrderUseCase.timeSlotsSubject;
        RxFunctionAdapter p510 = new RxFunctionAdapter(OrderFlowCallbacks.MAP_TIME_SLOTS, 19);
        this.timeSlotsStream = new d1_2(timeSlots, p510, 1);

        d1_2 recommendations = preOrderUseCase.recommendationsStream;
        RxFunctionAdapter p511 = new RxFunctionAdapter(AccountActionLambda.closeLoyaltySheet, 20);
        this.loyaltyStream = new d1_2(recommendations, p511, 1);

        BehaviorSubject itemNames = preOrderUseCase.orderLinesSubject;
        RxFunctionAdapter p512 = new RxFunctionAdapter(OrderFlowCallbacks.MAP_ORDER_LINES, 21);
        // First mapping stage over the order lines; its output feeds the second stage.
        d1_2 notes = new d1_2(itemNames, p512, 0);
        RxFunctionAdapter p513 = new RxFunctionAdapter(OrderFlowCallbacks.MAP_ITEM_NAMES, 22);
        this.orderLinesStream = new d1_2(notes, p513, 1);

        Observable state = preOrderUseCase.totalsState;
        RxFunctionAdapter p514 = new RxFunctionAdapter(OrderFlowCallbacks.MAP_TOTALS, 23);
        d1_2 display = new d1_2(state, p514, 0);
        RxFunctionAdapter p515 = new RxFunctionAdapter(OrderFlowCallbacks.MAP_TOTALS_DISPLAY, 24);
        this.totalsDisplayStream = new d1_2(display, p515, 1);
        this.totalsStream = preOrderUseCase.totalsStream;

        Observable pmSubject = preOrderUseCase.totalsState;
        // observeOrderTotal builds a new stream on each call; the instance built here is used only
        // inside the combined state.
        Observable tmSubject = observeOrderTotal();
        BehaviorSubject amSubject = preOrderUseCase.slotsSubject;
        PaymentService function6 = new PaymentService(3, this);
        // combineLatest emits only after all five sources have emitted at least once, then again
        // whenever any one of them changes; the combining function is backed by a PaymentService
        // bound to this presenter.
        Observable combined = Observable.combineLatest(prepTime, pmSubject, tmSubject,
                amSubject, this.timeSlotsStream, new CombineFunction(function6, 1));
        RxFunctionAdapter p516 = new RxFunctionAdapter(OrderFlowCallbacks.MAP_STATE, 25);
        this.stateStream = new d1_2(combined, p516, 1);

        // The preload starts as soon as the presenter exists, and its subscription is released
        // along with the presenter's disposables.
        this.disposables.b(ViewUtils.subscribeQuietly(preOrderUseCase.preloadMenu()));
    }

    @Override
    public final void confirmOrder() {
        // The order placement chain starts from preorderEnabled and passes through the
        // CheckoutStreamHandler bound to this presenter before it becomes a Single.
        MaybeFunctionAdapter p511 = new MaybeFunctionAdapter(new CheckoutStreamHandler(this, 17), 6);
        Observable observable = this.preorderEnabled;
        io.reactivex.internal.operators.maybe.i_2 single =
                new io.reactivex.internal.operators.mixed.e_2(observable, p511).d(orderEnabled).x().r();
        RxFunctionAdapter p512 = new RxFunctionAdapter(new OrderFlowHandler(this, 0), 28);
        Single single2 = new io.reactivex.internal.operators.single.m_2(single, p512, 0);
        // The progress dialog is created before subscribing and handed to
        // ErrorHandler.createSingle, which composes it into the Single.
        ProgressDialog progressDialog = LoadingManager.showProgress(this.uiLoadingManager, R.string.progress_place_order, 10);
        Single subscribe4 = single2.compose(ErrorHandler.createSingle(progressDialog));
        // Success and error both go to OrderFlowHandler instances bound to this presenter, each
        // with a different index.
        Disposable subscribe = subscribe4.subscribe(new FunctionConsumer(new OrderFlowHandler(this, 1), 7),
                new FunctionConsumer(new OrderFlowHandler(this, 2), 8));
        Checks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.b(subscribe);
    }

    @Override
    public final void setCheckoutMessage(String message) {
        // The message is handled as a gift card number: it is compared with the current card
        // number and sent to the SDK's createOrder call.
        PreOrderUseCase preOrderUseCase = this.preOrderUseCase;
        Location selectedLocation = (Location) preOrderUseCase.locationSubject.getValue();
        String locationId = selectedLocation != null ? selectedLocation.getId() : null;
        // Without a selected location there is nothing to look up, so the call does nothing.
        if (locationId == null) {
            return;
        }
        PaymentMethodConfig taxVal = preOrderUseCase.configDataManager.getRegion();
        // An UNDEFINED region gives no code, which also ends the call.
        String str = taxVal != PaymentMethodConfig.UNDEFINED ? taxVal.code : null;
        if (str == null) {
            return;
        }
        // This subject holds an Optional wrapping the current GiftCardDataResponse; an empty
        // Optional means no card is applied.
        BehaviorSubject behaviorSubject4 = preOrderUseCase.availableSlotsSubject;
        Optional value = (Optional) behaviorSubject4.getValue();
        GiftCardDataResponse giftCardValue = value != null ? (GiftCardDataResponse) value.value : null;
        String currentNumber = giftCardValue != null ? giftCardValue.getGiftCardNumber() : null;

        // Entering the same number again, for example "1234" when "1234" is already applied, skips
        // the request.
        if (Checks.areEqual(currentNumber, message)) {
            return;
        }

        // A null or blank message clears the card by pushing an empty Optional and makes no SDK
        // call.
        if (message == null || StringOps.isBlank(message)) {
            behaviorSubject4.onNext(new Optional(null));
            return;
        }

        ProgressDialog progressDialog = LoadingManager.showProgress(preOrderUseCase.loadingManager, R.string.progress_abstract, 14);
        Single sdkCall = preOrderUseCase.sdkHelper.createOrder(message, str, locationId, progressDialog);
        // The use case's own balance and error handlers consume the result, so the presenter's
        // state is not touched here.
        Disposable subscription = sdkCall.subscribe(new FunctionAdapter(new GiftCardBalanceHandler(preOrderUseCase), 5),
                new FunctionAdapter(new GeneralErrorHandler(preOrderUseCase), 6));
        Checks.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // This subscription belongs to the use case's subscriptions, not to the presenter's
        // disposables.
        preOrderUseCase.subscriptions.add(subscription);
    }

    @Override
    public final Observable observeConfig() {
        // The slots subject itself, the same one that feeds the combined state.
        return this.preOrderUseCase.slotsSubject;
    }

    @Override
    public final Observable observeTips() {
        return this.loyaltyStream;
    }

    @Override
    public final Observable observeGooglePay() {
        return this.prepTimeStream;
    }

    @Override
    public final Observable observeStorage() {
        return this.orderLinesStream;
    }

    @Override
    public final Observable observePaymentMethods() {
        return this.stateStream;
    }

    @Override
    public final Observable observeCheckout() {
        return this.timeSlotsStream;
    }

    @Override
    public final Observable observeOrderTotal() {
        // The pending slot stream, mapped through an OrderFlowHandler bound to this presenter;
        // each caller gets a separate mapped instance.
        r_2 localStream = this.preOrderUseCase.pendingSlotStream;
        RxFunctionAdapter adapter = new RxFunctionAdapter(new OrderFlowHandler(this, 7), 26);
        return new d1_2(localStream, adapter, 0);
    }

    @Override
    public final Observable observeCredentials() {
        return this.preorderEnabled;
    }

    @Override
    public final d1_2 observeCards() {
        return this.totalsDisplayStream;
    }

    @Override
    public final Observable observeOrderNotes() {
        return this.totalsStream;
    }

    /** The picker of the pre-order checkout picks the time slot. */
    @Override
    public final void selectPaymentMethod(CheckoutAward award) {
        // In pre-order checkout the award chosen in the picker is stored as the selected time
        // slot.
        selectTimeSlot(award);
    }

    @Override
    public final void selectTimeSlot(CheckoutAward range) {
        this.preOrderUseCase.setSelectedTimeSlot(range);
    }

    @Override
    public final void setOrderNote(CheckoutOrderNote note) {
        Checks.checkNotNullParameter(note, "orderNote");
        // The note travels wrapped in a DialogActionHandler through the presenter's dispatch.
        dispatch(new DialogActionHandler(10, note));
    }

    @Override
    public final void refreshCheckout() {
        io.reactivex.a_2 flowable = createPaymentFlowable();
        // Completion runs a CheckoutRunnable, and errors go to an OrderFlowHandler; both are bound
        // to this presenter.
        Disposable subscribe = flowable.subscribe(new CheckoutRunnable(this, 1), new FunctionConsumer(new OrderFlowHandler(this, 4), 1));
        Checks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.b(subscribe);
        // The analytics event is logged synchronously right after subscribing, so it records each
        // tap whether or not the payment flow later succeeds.
        OrderType scenario = this.preOrderUseCase.getOrderScenario();
        Analytics.logEvent("Order_Checkout_Pay_Tapped",
                new ParamPair[]{new ParamPair("scenario", scenario.label)});
    }

    @Override
    public final void setCheckoutState(CheckoutTip order) {
        Checks.checkNotNullParameter(order, "tip");
        // A Tip is rebuilt from the scheme and value of the checkout tip.
        Tip newTip = new Tip(order.scheme, order.value);
        BehaviorSubject behaviorSubject = this.preOrderUseCase.pendingSlotSubject;
        Optional value = (Optional) behaviorSubject.getValue();
        // The subject only emits when the new tip differs from the current one, so applying the
        // same tip twice does not notify subscribers again.
        if (Checks.areEqual(value != null ? (Tip) value.value : null, newTip) == false) {
            behaviorSubject.onNext(new Optional(newTip));
        }
    }

    @Override
    public final void loadPaymentStatus() {
        // The superclass loads its part of the payment status first; the two subscriptions below
        // are added afterwards.
        super.loadPaymentStatus();
        // Errors on this shared subscription are only logged through LOG_DISPLAY_ERROR.
        Observable observable = this.prepTimeStream.share();
        Disposable subscribe = observable.subscribe(new FunctionConsumer(new OrderFlowHandler(this, 8), 2),
                new FunctionConsumer(OrderFlowCallbacks.LOG_DISPLAY_ERROR, 3));
        Checks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        io.reactivex.disposables.a_2 disposables = this.disposables;
        disposables.b(subscribe);

        // A second chain turns the prep time subject into a Single, passes it through an
        // OrderFlowHandler with index 9, and then hands it to one with index 10; errors go to
        // LOG_PAYMENT_ERROR.
        io.reactivex.internal.operators.maybe.i_2 single = new io.reactivex.internal.operators.observable.g2_2(this.preOrderUseCase.prepTimeSubject).r();
        Single single2 = new io.reactivex.internal.operators.single.h_2(single,
                new FunctionConsumer(new OrderFlowHandler(this, 9), 4), 2);
        Disposable subscribe4 = single2.subscribe(new FunctionConsumer(new OrderFlowHandler(this, 10), 5),
                new FunctionConsumer(OrderFlowCallbacks.LOG_PAYMENT_ERROR, 6));
        Checks.checkNotNullExpressionValue(subscribe4, "subscribe(...)");
        // Each call adds two more subscriptions to the same container, so repeated calls run these
        // chains again in parallel until the container is disposed.
        disposables.b(subscribe4);
    }
}

/*
 * Bridges a bill's view model to the checkout screen. Each observe method hands the screen one of
 * the view model's streams, a mapped form of one, or a constant stream. Each user action writes
 * into the view model's BehaviorSubjects, so those streams re-emit. The constructor does all the
 * stream wiring once, including stateObservable, which merges seven sources into one payment-info
 * value. Gift card lookup and payment submission start RxJava subscriptions whose Disposables are
 * kept, the view model's for the gift card and the presenter's for payment.
 */
package app.bill;

import app.bill2.BillViewModel;
import app.bill2.MapFunction;
import app.bill2.PaymentRequestInfo;
import app.bill.presenter.BillPresenter;
import app.binding.ProgressDialog;
import app.checkin.Analytics;
import app.checkin.ConfigContext;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.PaymentMethodConfig;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;
import app.checkout.PhoneValidator;
import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutHelper;
import app.checkout2.CheckoutTip;
import app.googlepay.GooglePayManager;
import app.login.ScreenActions;
import app.payment2.PaymentMethodUseCase;
import app.pepper.support.OrderFlowHandler;
import app.pepper.support.StorageHelper;
import app.view.Optional;

import basket.BasketItemLayoutSpec;

import com.elnono.tenants.tenantname.features.bill.model.GiftCardResponseHandler;
import com.elnono.tenants.tenantname.features.bill.model.LoadingOrderErrorHandler;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.users.Tip;

import settingssync.FunctionConsumer;

import io.reactivex.internal.operators.maybe.i_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import regex.StringOps;
import util.Checks;

public final class CheckoutPresenter
        extends BaseCheckoutPresenter {

    public final ConfigContext appReviewManager;
    public final BillViewModel billUseCase;
    public final TenantConfig configManager;
    public final LoadingManager uiLoadingManager;
    public final BillPresenter parentPresenter;
    /**
     * Emits BasketItemLayoutSpec.INSTANCE once; observeGooglePay and observeStorage both return
     * it.
     */
    public final Observable defaultState;
    /**
     * Emits false once; observeCredentials returns it.
     */
    public final Observable processingState;
    public final Observable paymentState2;
    public final BehaviorSubject billState;
    public final BehaviorSubject cardState;
    public final d1_2 statusState;
    /**
     * Built in the constructor from seven sources; observePaymentMethods returns it.
     */
    public final Observable stateObservable;
    public final v_2 tipState;
    public final d1_2 tipSelection;

    /**
     * Java needs the super call first, so the base class receives eight dependencies before
     * Checks.checkParameter sees them under the labels shown; only five of the twelve are kept in
     * this class's own fields.
     */
    public CheckoutPresenter(TenantConfig configDataManager, TipCalculator tip, GooglePayManager google, StorageHelper storageHelper, PaymentMethodUseCase payments, ResourceHelper resourceHelper, PhoneValidator phoneValidator, CheckoutHelper checkoutHelper, BillViewModel billViewModel, BillPresenter billPresenter, LoadingManager loadingManager, ConfigContext appReviewManager) {
        super(configDataManager, tip, google, storageHelper, payments, checkoutHelper, resourceHelper, phoneValidator);
        Checks.checkParameter(configDataManager, "configDataManager");
        Checks.checkParameter(tip, "tipManager");
        Checks.checkParameter(google, "googlePayManager");
        Checks.checkParameter(storageHelper, "storageHelper");
        Checks.checkParameter(payments, "paymentMethodManager");
        Checks.checkParameter(resourceHelper, "resourceManager");
        Checks.checkParameter(phoneValidator, "credentialUtils");
        Checks.checkParameter(checkoutHelper, "checkoutHelper");
        Checks.checkParameter(billViewModel, "billUseCase");
        Checks.checkParameter(billPresenter, "parentPresenter");
        Checks.checkParameter(loadingManager, "uiLoadingManager");
        Checks.checkParameter(appReviewManager, "appReviewManager");
        this.configManager = configDataManager;
        this.billUseCase = billViewModel;
        this.parentPresenter = billPresenter;
        this.uiLoadingManager = loadingManager;
        this.appReviewManager = appReviewManager;

        // A one-item stream: subscribers get BasketItemLayoutSpec.INSTANCE and then completion,
        // with no later updates.
        defaultState = Observable.just(BasketItemLayoutSpec.INSTANCE);

        processingState = Observable.just(false);

        // orderFlow mapped through ScreenActions.NEGATE_MAPPER; tipState is what v returns when
        // given the computation scheduler.
        d1_2 googlePayState = new d1_2(billViewModel.orderFlow, new MapFunction(ScreenActions.NEGATE_MAPPER, 26), 0);
        tipState = googlePayState.v(Schedulers.computation());

        // Maps each value of the view model's cardState through a TipOptionMapper built on the tip
        // calculator; observeOrderTotal returns this instance, and it is also one of the
        // stateObservable inputs.
        tipSelection = new d1_2(
                billViewModel.cardState,
                new MapFunction(new TipOptionMapper(tip, 1), 27),
                0
        );

        // These fields hold the view model's own stream objects, not new ones, so whatever the
        // view model emits on them reaches the screen unchanged.
        this.billState = billViewModel.sessionState;

        this.paymentState2 = billViewModel.enabledFlow;
        this.cardState = billViewModel.selectedPayment;
        this.statusState = billViewModel.readyAction;
        // combineLatest stays silent until each of the seven sources has emitted at least once.
        // After that, whenever any one of them emits, it calls the IntentWrapper-wrapped
        // PaymentInfoBuilder with the latest value of every source. subscribeOn moves the
        // subscription onto the computation scheduler.
        stateObservable = Observable.combineLatest(
                billViewModel.orderFlow,
                billViewModel.readyFlow,
                billViewModel.selectedTip,
                billState,
                tipSelection,
                cardState,
                statusState,
                new IntentWrapper(new PaymentInfoBuilder(resourceHelper), 0)
            )
            .subscribeOn(Schedulers.computation());
    }

    /** A payment went through: the bill's split, tip, gift card and award choices start over. */
    public final void onPaymentCompleted() {
        // Empty Optional values are pushed instead of null because RxJava 2 subjects reject null
        // items; setCheckoutMessage and setCheckoutState read a null Optional.value as nothing
        // chosen.
        this.billUseCase.selectedTipSubject.onNext(new Optional(null));
        this.billUseCase.cardSubject.onNext(new Optional(null));
        this.billUseCase.selectedPaymentSubject.onNext(new Optional(null));
        this.billUseCase.sessionSubject.onNext(new Optional(null));
    }

    /**
     * Starts a payment. The result of createPaymentCompletable is joined with paymentState through
     * d, x and r. m_2 then maps it with an OrderFlowHandler that carries this presenter and
     * paymentRequest, which may be null, as refreshCheckout passes.
     */
    public void submitPayment(PaymentRequestInfo paymentRequest) {
        i_2 paymentFlow = createPaymentCompletable()
            .d(paymentState)
            .x()
            .r();

        Single submitter = new m_2(
            paymentFlow,
            new MapFunction(new OrderFlowHandler(this, 6, paymentRequest), 25),
            0
        );

        // Both callbacks wrap this presenter; selector 0 goes to the success consumer and 1 to the
        // error handler.
        CarouselCallback carouselCallback = new CarouselCallback(this, 0);
        FunctionConsumer onSuccess = new FunctionConsumer(carouselCallback, 29);
        CarouselCallback carouselCallback2 = new CarouselCallback(this, 1);
        ActionMapping onError = new ActionMapping(carouselCallback2, 0);

        // Nothing runs until subscribe. The Disposable goes into disposables so the in-flight
        // payment can be released with the presenter's other subscriptions.
        Disposable disposable = submitter.subscribe(onSuccess, onError);

        Checks.checkResult(disposable, "subscribe(...)");
        disposables.add(disposable);
    }

    @Override
    public void setCheckoutMessage(String paymentData) {
        // A gift card lookup needs both a location id and a region code; without either, the
        // entered number is ignored and the current selection stays.
        Location location = (Location) this.billUseCase.locationSubject.getValue();
        String locationId = location != null ? location.getId() : null;
        if (locationId == null) {
            return;
        }
        PaymentMethodConfig taxInfo = billUseCase.configDataManager.getRegion();
        String regionCode = taxInfo != PaymentMethodConfig.UNDEFINED ? taxInfo.code : null;
        if (regionCode == null) {
            return;
        }
        // The selected-payment subject holds an Optional around a GiftCardDataResponse, or an
        // empty Optional when no card is applied.
        BehaviorSubject giftCardSubject = this.billUseCase.selectedPaymentSubject;

        Optional current = (Optional) giftCardSubject.getValue();
        GiftCardDataResponse giftCard;
        String giftCardNumber;
        if (current != null && (giftCard = (GiftCardDataResponse) current.value) != null) {
            giftCardNumber = giftCard.getGiftCardNumber();
        } else {
            giftCardNumber = null;
        }

        // Entering the number of the card already applied, say 1234 again over 1234, returns here,
        // so no second load and no progress dialog.
        if (Checks.areEqual(giftCardNumber, paymentData)) {
            return;
        }

        // A null or blank entry clears the applied card instead of loading one.
        if (paymentData == null || StringOps.isBlank(paymentData)) {
            giftCardSubject.onNext(new Optional(null));
            return;
        }

        // The dialog from LoadingManager.showProgress is passed into loadGiftCard together with
        // the number, region code and location id.
        ProgressDialog loadingDialog = LoadingManager.showProgress(this.billUseCase.loadingManager, com.elnono.tenants.itsu.R.string.progress_abstract, 14);
        Single giftCardSubmitter = this.billUseCase.sdkHelper.loadGiftCard(paymentData, regionCode, locationId, loadingDialog);

        // The outcome goes to handlers built on the view model, not to this presenter. The
        // Disposable joins the view model's disposables, so it is released with the view model's
        // subscriptions rather than the presenter's.
        ActionMapping onSuccess = new ActionMapping(new GiftCardResponseHandler(this.billUseCase), 12);
        ActionMapping onError = new ActionMapping(new LoadingOrderErrorHandler(this.billUseCase), 13);

        Disposable disposable = giftCardSubmitter.subscribe(onSuccess, onError);
        Checks.checkResult(disposable, "subscribe(...)");
        this.billUseCase.disposables.add(disposable);
    }

    @Override
    public Observable observeConfig() {
        // Returns the view model's selectedPayment subject itself; being a BehaviorSubject, it
        // gives a new subscriber its current value at once and later ones as they come.
        return cardState;
    }

    @Override
    public Observable observeTips() {
        // Hands out the view model's enabledFlow unchanged.
        return paymentState2;
    }

    @Override
    public Observable observeGooglePay() {
        // The basket's item rows: a bill has none (its lines are the payment info), so the card hides.
        return defaultState;
    }

    @Override
    public Observable observeStorage() {
        // Same one-item stream as observeGooglePay.
        return defaultState;
    }

    @Override
    public Observable observePaymentMethods() {
        return stateObservable;
    }

    @Override
    public Observable observeCheckout() {
        // billState is a BehaviorSubject, so a new subscriber gets the current session value at
        // once.
        return billState;
    }

    @Override
    public Observable observeOrderTotal() {
        return tipSelection;
    }

    @Override
    public Observable observeCredentials() {
        // Always a single false.
        return processingState;
    }

    @Override
    public d1_2 observeCards() {
        // Each call builds a fresh mapping of readyFlow through ScreenActions.ITEM_NAMES_MAPPER
        // instead of reusing a field.
        return new d1_2(
                billUseCase.readyFlow,
                new MapFunction(ScreenActions.ITEM_NAMES_MAPPER, 28),
                0
        );
    }

    @Override
    public Observable observeOrderNotes() {
        return this.statusState;
    }

    @Override
    public void selectPaymentMethod(CheckoutAward method) {
        // null clears the session choice and any award replaces it; both branches pass the value
        // to updateSession unchanged.
        if (method == null) {
            this.billUseCase.updateSession(null);
        } else {
            this.billUseCase.updateSession(method);
        }
    }

    @Override
    public void refreshCheckout() {
        // The scenario label is TABLE's when pay-at-table is on and TAB's otherwise. The event is
        // logged before submitPayment, so it records the tap whatever the payment's outcome.
        OrderType orderType = configManager.isPayAtTableEnabled() ? OrderType.TABLE : OrderType.TAB;
        Analytics.logEvent("Order_Checkout_Pay_Tapped", new Pair("scenario", orderType.label));
        submitPayment(null);
    }

    @Override
    public void setCheckoutState(CheckoutTip value) {
        Checks.checkParameter(value, "tip");
        // Copies scheme and value into the SDK Tip type that the view model stores.
        Tip tip = new Tip(value.scheme, value.value);

        BehaviorSubject tipSubject = this.billUseCase.cardSubject;
        Optional currentTips = (Optional) tipSubject.getValue();
        // The tip is pushed only when it differs from the current one under Checks.areEqual, so
        // choosing the same tip twice does not make cardSubject emit again.
        if (!Checks.areEqual(currentTips != null ? (Tip) currentTips.value : null, tip)) {
            tipSubject.onNext(new Optional(tip));
        }
    }

}

/*
 * Drives a checkout screen's payment and tip state through RxJava subjects that the screen and
 * subclasses read and write. The constructor seeds most subjects (amount 0.0, loading and ready
 * false, an empty payment state, the stored user's id or an empty string) and builds derived
 * streams, among them one that combines Google Pay readiness, whether a payment method is saved,
 * and the current selection. loadPaymentStatus feeds the saved-method flag and, when Google Pay is
 * off, a false readiness, then subscribes numbered CheckoutStreamHandler callbacks to streams
 * built from the abstract observe methods that subclasses supply, passing each subscription to the
 * shared disposables. handleError turns failures into view actions, and createPaymentCompletable
 * builds the payment step from the order total and amountSubject.
 */
package app.checkout.tip;

import android.content.SharedPreferences;

import app.base.BasePresenter;
import app.bill2.MapFunction;
import app.binding.payment.CallbackDispatcher;
import app.checkin.KeySelector;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;
import app.checkout.PhoneValidator;
import app.checkout2.CardOption;
import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutHelper;
import app.checkout2.CheckoutOption;
import app.checkout2.CheckoutOrderNote;
import app.checkout2.CheckoutTip;
import app.checkout2.GPayOption;
import app.di.RxFunctionAdapter;
import app.feature.SharedLambda;
import app.googlepay.GooglePayCardMethod;
import app.googlepay.GooglePayManager;
import app.payment2.PaymentMethodUseCase;
import app.pepper.support.StorageHelper;
import app.ui.ShowErrorAction;
import app.view.Optional;

import callbacks.StateCallable;

import collections.CollectionHelpers;

import com.google.android.gms.internal.measurement.g3_2;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract;
import com.elnono.tenants.tenantname.payment.gpay.GooglePayManager$PaymentCanceledException;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.users.User;

import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.u0_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lambdas.AmountCombiner;

import org.json.JSONArray;
import org.json.JSONObject;

import pairs.PairFunctions;

import payment.PaymentMethodType;

import com.google.android.gms.wallet.IsReadyToPayRequest;

public abstract class BaseCheckoutPresenter extends BasePresenter {
    public final TenantConfig configDataManager;
    public final TipCalculator tipManager;
    public final GooglePayManager googlePayManager;
    public final StorageHelper storageHelper;
    public final PaymentMethodUseCase paymentMethodManager;
    public final CheckoutHelper checkoutHelper;
    public final ResourceHelper resourceManager;
    public final PhoneValidator credentialUtils;
    /**
     * Read once in the constructor; loadPaymentStatus consults it to decide whether to subscribe
     * the tip streams, so a later change inside TipCalculator does not reach this presenter.
     */
    public final boolean tipsEnabled;
    /**
     * Starts at 0.0 and is paired with the order total when the payment is built, so its value at
     * that moment is the amount used.
     */
    public final BehaviorSubject amountSubject;
    public final BehaviorSubject isLoadingSubject;
    public final BehaviorSubject isReadySubject;
    /**
     * Created empty, like savedMethodSubject and selectionSubject, so combinedObservable emits
     * nothing until all three have had a value.
     */
    public final BehaviorSubject gpayReadySubject;
    public final BehaviorSubject savedMethodSubject;
    public final BehaviorSubject paymentStateSubject;
    /**
     * The same object as paymentStateSubject, so both names update together; it starts as
     * Optional(null), meaning no payment state yet.
     */
    public final BehaviorSubject paymentState;
    public final BehaviorSubject selectionSubject;
    public final BehaviorSubject isProcessingSubject;
    /**
     * Starts with the stored user's id, or an empty string when there is no user or no id; it is
     * one of the three inputs of the credential stream in loadPaymentStatus.
     */
    public final BehaviorSubject userIdSubject;
    public final BehaviorSubject orderStateSubject;
    public final d1_2 orderObservable;
    public final u0_2 stateObservable;
    public final BehaviorSubject orderNoteSubject;
    /**
     * Emits on every change of any of its three subjects once each has a value; loadPaymentStatus
     * compares its values with LIST_EQUALITY and pairs them with the payment state.
     */
    public final Observable combinedObservable;
    /**
     * The user identifier (the phone number) typed on the checkout screen; the screen pushes each
     * edit that differs, and the checkout sends it when it differs from the stored user's.
     */
    public final BehaviorSubject<String> userIdentifierSubject = BehaviorSubject.createDefault("");
    /**
     * The same subject as orderStateSubject, under the name the checkout screen's pay button reads
     * it by: what still blocks the checkout (a missing payment method or phone number), if anything.
     */
    public final BehaviorSubject orderState;
    /**
     * The custom tip amount the user entered, 0.0 until one is entered; the custom tip dialog
     * starts from its value.
     */
    public final BehaviorSubject<Double> customTipSubject = BehaviorSubject.createDefault(0.0);
    /** The tip options on offer (the list tip handler 5 pushes), under the name the screen reads. */
    public final BehaviorSubject tipsSubject;
    /** Whether the pay button is enabled: true while nothing blocks the checkout. */
    public final Observable<Boolean> orderStatusObservable;

    public BaseCheckoutPresenter(TenantConfig configDataManager, TipCalculator tipManager, GooglePayManager googlePayManager, StorageHelper storageHelper, PaymentMethodUseCase paymentMethodManager, CheckoutHelper checkoutHelper, ResourceHelper resourceManager, PhoneValidator credentialUtils) {
        this.configDataManager = configDataManager;
        this.tipManager = tipManager;
        this.googlePayManager = googlePayManager;
        this.storageHelper = storageHelper;
        this.paymentMethodManager = paymentMethodManager;
        this.checkoutHelper = checkoutHelper;
        this.resourceManager = resourceManager;
        this.credentialUtils = credentialUtils;

        tipsEnabled = tipManager.isTipsEnabled();
        // Starts as an empty list; tipsSubject below is this same subject, so the screen sees an
        // empty tip list until something is pushed.
        orderNoteSubject = BehaviorSubject.createDefault(kotlin.collections.CollectionsKt.emptyList());
        amountSubject = BehaviorSubject.createDefault(0.0);
        isLoadingSubject = BehaviorSubject.createDefault(false);
        isReadySubject = BehaviorSubject.createDefault(false);
        gpayReadySubject = BehaviorSubject.create();
        savedMethodSubject = BehaviorSubject.create();
        selectionSubject = BehaviorSubject.create();
        paymentStateSubject = BehaviorSubject.createDefault(new Optional(null));
        paymentState = paymentStateSubject;
        isProcessingSubject = BehaviorSubject.createDefault(false);

        // A missing user and a user with no id both fall back to the empty string, because
        // BehaviorSubject.createDefault rejects null.
        User user = storageHelper.getUser();
        String userId;
        if (user != null) {
            userId = user.getId();
            if (userId == null) {
                userId = "";
            }
        } else {
            userId = "";
        }

        userIdSubject = BehaviorSubject.createDefault(userId);
        orderStateSubject = BehaviorSubject.createDefault(new Optional(null));
        orderState = orderStateSubject;
        tipsSubject = orderNoteSubject;
        // The cast expects every item in orderStateSubject to be an Optional, and anything else
        // fails this stream with ClassCastException; Optional(null) maps to true and any held
        // value to false.
        orderStatusObservable = orderStateSubject.map(state -> ((Optional) state).value == null);
        SharedLambda isNotNull = SharedLambda.IS_NOT_NULL;
        MapFunction orderMapper = new MapFunction(isNotNull, 5);
        orderObservable = new d1_2(orderStateSubject, orderMapper, 0);
        StateCallable stateCallable = new StateCallable(3, this);
        stateObservable = new u0_2(stateCallable);
        EmitterHolder emitterHolder = new EmitterHolder(this, 0);
        // combineLatest waits for a first value from each of the three subjects, then calls
        // EmitterHolder 0 through IndexedAction with the latest three each time any one of them
        // changes.
        Observable combined = Observable.combineLatest(gpayReadySubject, savedMethodSubject, selectionSubject,
                new IndexedAction(emitterHolder, 1));
        combinedObservable = combined;
    }

    // Picks the stored preferred payment option if it is available, otherwise the first option.
    public static final CheckoutOption selectPreferredPaymentOption(BaseCheckoutPresenter presenter, List options) {
        // The stored preference is a PaymentMethodType key saved under preferred_payment_method;
        // no entry gives null and skips the type lookup.
        SharedPreferences preferences = presenter.storageHelper.preferences;
        Object found = null;
        String string = preferences.getString("preferred_payment_method", null);
        PaymentMethodType preferred;
        // Leaving the block through break keeps the matching type; finishing the loop without a
        // match, or having no stored string, reaches the line that sets preferred to null.
        lookup: {
            if (string != null) {
                PaymentMethodType[] types = PaymentMethodType.values();
                int length = types.length;
                for (int index = 0; index < length; index++) {
                    preferred = types[index];
                    if (Objects.equals(preferred.key, string)) {
                        break lookup;
                    }
                }
            }
            preferred = null;
        }
        CheckoutOption option;
        // With no usable preference the first option is taken through
        // CollectionHelpers.firstOrNull.
        if (preferred == null) {
            option = (CheckoutOption) CollectionHelpers.firstOrNull(options);
        } else {
            // A Google Pay preference counts only when GPayOption.INSTANCE is in options;
            // otherwise it skips the card check and falls to the first option, so preference GPAY
            // with options [card A] gives card A.
            if (preferred == PaymentMethodType.GPAY) {
                option = GPayOption.INSTANCE;
                if (options.contains(option)) {
                    return option;
                }
            }
            if (preferred == PaymentMethodType.CARD) {
                Iterable iterable = (Iterable) options;
                boolean hasCard = false;
                anyCard: {
                    // An empty Collection skips the scan and leaves hasCard false; otherwise the
                    // do-while stops at the first CardOption and sets hasCard, or breaks out at
                    // the end of the list with hasCard still false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break anyCard;
                            }
                        } while (!(iterator.next() instanceof CardOption));
                        hasCard = true;
                    }
                }
                // Returns the first CardOption in list order: a card preference with options
                // [Google Pay, card A, card B] gives card A.
                if (hasCard) {
                    for (Object candidate : iterable) {
                        if (candidate instanceof CardOption) {
                            found = candidate;
                            break;
                        }
                    }
                    return (CheckoutOption) found;
                }
            }
            // Any other preferred type, and a card preference with no card among the options, ends
            // here with the first option.
            option = (CheckoutOption) CollectionHelpers.firstOrNull(options);
        }
        return option;
    }

    /** The preferred payment option among options, as the payment-state handler picks it. */
    public static final CheckoutOption findPreferredOption(BaseCheckoutPresenter presenter, List options) {
        return selectPreferredPaymentOption(presenter, options);
    }

    public static void handleError(BaseCheckoutPresenter presenter, Throwable throwable) {
        // Every error is printed first, including those that then show nothing.
        throwable.printStackTrace();
        // A cancelled Google Pay payment ends here with no view action.
        if (throwable instanceof GooglePayManager$PaymentCanceledException) {
            return;
        }

        // A tip update request is not shown as an error; the view runs SCROLL_TO_VIEW once it is
        // attached.
        if (throwable instanceof BaseCheckoutContract.CheckoutConditionError.TipUpdateRequested) {
            presenter.runWhenAttached(SharedLambda.SCROLL_TO_VIEW);
        } else {
            // InvalidState is dropped after printing.
            if (throwable instanceof BaseCheckoutContract.CheckoutConditionError.InvalidState) {
                return;
            }

            // A PepperError is shown through ShowErrorAction with the error_abstract string; every
            // other error goes to CheckoutStreamHandler 2.
            if (throwable instanceof PepperError) {
                presenter.runWhenAttached(new ShowErrorAction(throwable, presenter, R.string.error_abstract, 5));
            } else {
                presenter.runWhenAttached(new CheckoutStreamHandler(presenter, 2));
            }
        }
    }

    public final void scheduleTimeout() {
        // Loads the saved cards; the load is wrapped with milliseconds and the computation
        // scheduler before handler 0 takes its result and handler 1 its error.
        io.reactivex.internal.operators.single.m_2 cards = this.paymentMethodManager.loadCards();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Single delayedCards = new io.reactivex.internal.operators.single.d_2(cards, unit, scheduler);
        CheckoutStreamHandler onSuccessHandler = new CheckoutStreamHandler(this, 0);
        RxFunctionAdapter onSuccess = new RxFunctionAdapter(onSuccessHandler, 2);
        CheckoutStreamHandler onErrorHandler = new CheckoutStreamHandler(this, 1);
        Disposable disposable = delayedCards.subscribe(onSuccess, new RxFunctionAdapter(onErrorHandler, 3));
        // Handed to disposables like every other subscription in this class.
        disposables.b(disposable);
    }

    /** Runs the view action now, or once the checkout screen attaches. */
    public final void dispatch(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /** dispatch under the name the order placing uses. */
    public final void withView(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    public void setOrderNote(CheckoutOrderNote orderNote) {
        // Subclasses that accept an order note must override this, since the base version throws.
        throw new IllegalArgumentException("Not implemented");
    }

    public final void subscribeToCheckoutState() {
        Observable orderTotal = observeOrderTotal();
        FourWayCombiner tipPair = FourWayCombiner.TIP_PAIR;
        IndexedFunction combiner = new IndexedFunction(tipPair, 0);
        BehaviorSubject isLoading = this.isLoadingSubject;
        BehaviorSubject isReady = isReadySubject;
        // paymentState, isLoadingSubject and isReadySubject start with values, so this waits only
        // for the first order total. firstOrError takes that one combination and ends, so later
        // changes never reach handler 4. An order total that completes without emitting gives an
        // error, which PRINT_STACK_TRACE_Q prints.
        Single checkoutState = Observable.combineLatest(orderTotal, paymentState, isLoading, isReady, combiner).firstOrError();
        CheckoutStreamHandler stateHandler = new CheckoutStreamHandler(this, 4);
        RxFunctionAdapter onState = new RxFunctionAdapter(stateHandler, 19);
        SharedLambda onError = SharedLambda.PRINT_STACK_TRACE_Q;
        Disposable stateDisposable = checkoutState.subscribe(onState, new RxFunctionAdapter(onError, 20));
        disposables.b(stateDisposable);
    }

    public void loadPaymentStatus() {
        // The whole body sits in the try so that a checked JSONException from building the request
        // is rethrown unchecked through rethrow.
        try {
            boolean googlePayEnabled = this.configDataManager.isGooglePayEnabled();
            io.reactivex.disposables.a_2 compositeDisposable = disposables;
            if (googlePayEnabled) {
                GooglePayManager manager = this.googlePayManager;
                BigDecimal amount = GooglePayCardMethod.AMOUNT;
                TenantConfig config = manager.configDataManager;
                // The readiness request asks for API version 2.0 with one allowed payment method,
                // the card method built from the tenant config.
                JSONObject isReadyToPayRequestJson = (new JSONObject()).put("apiVersion", 2).put("apiVersionMinor", 0);
                isReadyToPayRequestJson.put("allowedPaymentMethods", (new JSONArray()).put(GooglePayCardMethod.cardPaymentMethod(config)));
                String isReadyToPayRequestJsonString = isReadyToPayRequestJson.toString();
                if (isReadyToPayRequestJsonString == null) {
                    throw new NullPointerException("isReadyToPayRequestJson cannot be null!");
                }
                IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayRequestJsonString);
                // The wallet client's readiness Task is turned into a Single with Boolean.FALSE
                // also passed in; its value reaches handler 9 and its error PRINT_STACK_TRACE_U.
                Task isReady = manager.walletClient.isReadyToPay(request);
                Single isReadySingle = g3_2.j(isReady, new CallbackDispatcher(9, isReady));
                Boolean fallback = Boolean.FALSE;
                if (fallback == null) {
                    throw new NullPointerException("value is null");
                }
                Single isReadyHandler = new z_2(isReadySingle, null, fallback, 1);
                CheckoutStreamHandler readyHandler = new CheckoutStreamHandler(this, 9);
                RxFunctionAdapter onSuccess = new RxFunctionAdapter(readyHandler, 4);
                SharedLambda onError = SharedLambda.PRINT_STACK_TRACE_U;
                Disposable isReadyDisposable = isReadyHandler.subscribe(onSuccess, new RxFunctionAdapter(onError, 11));
                compositeDisposable.b(isReadyDisposable);
            } else {
                // With Google Pay off, false is pushed at once so combinedObservable is not held
                // back waiting for readiness.
                gpayReadySubject.onNext(Boolean.FALSE);
            }

            // True when a payment method object is stored in preferences; it is pushed on every
            // call, which feeds combinedObservable again.
            Boolean hasSavedMethod = storageHelper.preferences.contains("pepper_payment_method_object");
            savedMethodSubject.onNext(hasSavedMethod);

            CheckoutComparisons listEquality = CheckoutComparisons.LIST_EQUALITY;
            SwitchBiFunction combinedComparer = new SwitchBiFunction(listEquality, 4);
            Observable combined = combinedObservable;
            KeySelector keySelector = we.m_2.c;
            // The same keySelector serves the three keyed streams in this method; here
            // LIST_EQUALITY, wrapped with id 4, is the comparer.
            t_2 distinctCombined = new t_2(combined, keySelector, combinedComparer, 0);
            Observable distinctPaymentState = paymentStateSubject.distinctUntilChanged();
            CheckoutComparisons availablePairing = CheckoutComparisons.AVAILABLE_PAIRING;
            // Each combination of the combined state and the distinct payment state becomes a Pair
            // through AVAILABLE_PAIRING (id 5) and goes to handler 14.
            Observable isPaymentAvailable = Observable.combineLatest(distinctCombined, distinctPaymentState,
                    new SwitchBiFunction(availablePairing, 5));
            CheckoutStreamHandler availableHandler = new CheckoutStreamHandler(this, 14);
            RxFunctionAdapter onAvailable = new RxFunctionAdapter(availableHandler, 14);
            SharedLambda availableError = SharedLambda.PRINT_STACK_TRACE_V;
            Disposable availableDisposable = isPaymentAvailable.subscribe(onAvailable, new RxFunctionAdapter(availableError, 15));
            compositeDisposable.b(availableDisposable);

            // Card updates go to handler 15 and their errors to PRINT_STACK_TRACE_W.
            Observable cards = observeCards();
            CheckoutStreamHandler cardsHandler = new CheckoutStreamHandler(this, 15);
            RxFunctionAdapter onCards = new RxFunctionAdapter(cardsHandler, 16);
            SharedLambda cardsError = SharedLambda.PRINT_STACK_TRACE_W;
            Disposable cardsDisposable = cards.subscribe(onCards, new RxFunctionAdapter(cardsError, 17));
            compositeDisposable.b(cardsDisposable);

            // Only with tips enabled do the tip list, the first tip-and-order pair, the tip status
            // and the tip suggestion streams run.
            boolean tipsEnabled = this.tipsEnabled;
            if (tipsEnabled) {
                Observable tips = this.observeCards();
                CheckoutStreamHandler tipsMapperHandler = new CheckoutStreamHandler(this, 16);
                MapFunction tipsMapper = new MapFunction(tipsMapperHandler, 2);
                // Handler 16 maps each card update (MapFunction id 2) and handler 5 receives the
                // result.
                Observable mappedTips = new d1_2(tips, tipsMapper, 0);
                CheckoutStreamHandler tipsHandler = new CheckoutStreamHandler(this, 5);
                RxFunctionAdapter onTips = new RxFunctionAdapter(tipsHandler, 18);
                SharedLambda tipsError = SharedLambda.PRINT_STACK_TRACE_R;
                Disposable tipsDisposable = mappedTips.subscribe(onTips, new RxFunctionAdapter(tipsError, 5));
                compositeDisposable.b(tipsDisposable);

                // Unlike the card stream above, this pair is taken once: firstOrError keeps the
                // first combination and ends.
                g2_2 tipSelected = new g2_2(this.observeCards());
                g2_2 orderSelected = new g2_2(this.observeOrderTotal());
                PairFunctions pairing = PairFunctions.TO_PAIR;
                // Id 0 makes the TO_PAIR result a Pair, handled by CheckoutStreamHandler 6.
                Single tipAndOrder = Observable.combineLatest(tipSelected, orderSelected, new SwitchBiFunction(pairing, 0)).firstOrError();
                CheckoutStreamHandler tipAndOrderHandler = new CheckoutStreamHandler(this, 6);
                RxFunctionAdapter onTipAndOrder = new RxFunctionAdapter(tipAndOrderHandler, 6);
                SharedLambda tipAndOrderError = SharedLambda.PRINT_STACK_TRACE_S;
                Disposable tipAndOrderDisposable = tipAndOrder.subscribe(onTipAndOrder, new RxFunctionAdapter(tipAndOrderError, 7));
                compositeDisposable.b(tipAndOrderDisposable);
            }

            Observable tips = observeCards();
            Observable orderTotal = observeOrderTotal();
            // AmountCombiner 12 combines the latest card and order values; id 1 casts its result
            // to Double, and handler 7 gets a new total whenever either side emits.
            AmountCombiner amountCombiner = new AmountCombiner(12, this);
            Observable totals = Observable.combineLatest(tips, orderTotal, new SwitchBiFunction(amountCombiner, 1));
            CheckoutStreamHandler totalHandler = new CheckoutStreamHandler(this, 7);
            RxFunctionAdapter onTotal = new RxFunctionAdapter(totalHandler, 8);
            SharedLambda totalError = SharedLambda.PRINT_STACK_TRACE_T;
            Disposable totalSub = totals.subscribe(onTotal, new RxFunctionAdapter(totalError, 9));
            compositeDisposable.b(totalSub);

            Observable credentials = this.observeCredentials();
            EmitterHolder credentialHolder = new EmitterHolder(this, 1);
            IndexedAction credentialApplier = new IndexedAction(credentialHolder, 0);
            BehaviorSubject userIds = userIdSubject;
            // Emits through EmitterHolder 1 once payment state, user id and credentials have each
            // emitted, and again on any change of one of them.
            Observable credentialState = Observable.combineLatest(paymentState, userIds, credentials, credentialApplier);
            CheckoutStreamHandler credentialHandler = new CheckoutStreamHandler(this, 8);
            // Subscribed with only a success callback, so an error from any of the three inputs
            // goes to the RxJavaPlugins error handler instead of a print lambda.
            Disposable credentialDisposable = credentialState.subscribe(new RxFunctionAdapter(credentialHandler, 10));
            compositeDisposable.b(credentialDisposable);

            if (tipsEnabled) {
                Observable orderForStatus = this.observeOrderTotal();
                CheckoutComparisons orderEquality = CheckoutComparisons.ORDER_EQUALITY;
                SwitchBiFunction statusComparer = new SwitchBiFunction(orderEquality, 2);
                // ORDER_EQUALITY (id 2) is the comparer here; handler 10 maps each value
                // (MapFunction id 0) and handler 11 receives the result, with no error callback.
                t_2 distinctStatusOrder = new t_2(orderForStatus, keySelector, statusComparer, 0);
                CheckoutStreamHandler statusMapperHandler = new CheckoutStreamHandler(this, 10);
                MapFunction statusMapper = new MapFunction(statusMapperHandler, 0);
                Observable tipStatus = new d1_2(distinctStatusOrder, statusMapper, 0);
                CheckoutStreamHandler statusHandler = new CheckoutStreamHandler(this, 11);
                Disposable statusDisposable = tipStatus.subscribe(new RxFunctionAdapter(statusHandler, 12));
                compositeDisposable.b(statusDisposable);

                Observable orderForSuggestions = this.observeOrderTotal();
                CheckoutComparisons itemEqualityA = CheckoutComparisons.ITEM_EQUALITY_A;
                SwitchBiFunction suggestionsComparer = new SwitchBiFunction(itemEqualityA, 3);
                // Same shape with ITEM_EQUALITY_A (id 3) as the comparer: handler 12 maps
                // (MapFunction id 1), handler 13 receives, no error callback.
                t_2 distinctSuggestionsOrder = new t_2(orderForSuggestions, keySelector, suggestionsComparer, 0);
                CheckoutStreamHandler suggestionsMapperHandler = new CheckoutStreamHandler(this, 12);
                MapFunction suggestionsMapper = new MapFunction(suggestionsMapperHandler, 1);
                Observable tipSuggestions = new d1_2(distinctSuggestionsOrder, suggestionsMapper, 0);
                CheckoutStreamHandler suggestionsHandler = new CheckoutStreamHandler(this, 13);
                Disposable suggestionsDisposable = tipSuggestions.subscribe(new RxFunctionAdapter(suggestionsHandler, 13));
                compositeDisposable.b(suggestionsDisposable);
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped; rethrow only declares a return type so this line
            // can use throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Pairs the order total with amountSubject (id 6, cast to Pair). Handler 18 then maps the
     * pair to payment parameters, and TipConfirmationFunction confirms them.
     */
    public final io.reactivex.internal.operators.completable.c_2 createPaymentCompletable() {
        Observable orderTotal = observeOrderTotal();
        CheckoutComparisons tipPairing = CheckoutComparisons.TIP_PAIRING;
        SwitchBiFunction pairing = new SwitchBiFunction(tipPairing, 6);
        // Nothing is read until the returned completable is subscribed; then only the first pair
        // is used, and since amountSubject starts with a value it waits only for the order total.
        Single combinedTotal = Observable.combineLatest(orderTotal, this.amountSubject, pairing).firstOrError();
        CheckoutStreamHandler paramsHandler = new CheckoutStreamHandler(this, 18);
        MapFunction paramsMapper = new MapFunction(paramsHandler, 3);
        io.reactivex.internal.operators.single.m_2 paymentParams =
                new io.reactivex.internal.operators.single.m_2(combinedTotal, paramsMapper, 1);
        TipConfirmationFunction confirmation = new TipConfirmationFunction(this);
        MapFunction confirmationMapper = new MapFunction(confirmation, 4);
        return new io.reactivex.internal.operators.completable.c_2(paymentParams, 4, confirmationMapper);
    }

    /** createPaymentCompletable, under the name the pre-order checkout's pay action calls. */
    public final io.reactivex.internal.operators.completable.c_2 createPaymentFlowable() {
        return createPaymentCompletable();
    }

    public abstract Observable observeOrderNotes();

    /**
     * loadPaymentStatus calls this four times and observeCards (the amount before the tip) four
     * times. Each returned stream is subscribed on its own.
     */
    public abstract Observable observeOrderTotal();

    public abstract void setCheckoutState(CheckoutTip tip);

    public abstract Observable observeTips();

    public abstract Observable observeCheckout();

    public abstract Observable observeConfig();

    public abstract Observable observeGooglePay();

    public abstract Observable observePaymentMethods();

    /** The payment methods stream under the name the checkout screen subscribes to it by. */
    public final Observable paymentMethodsObservable() {
        return observePaymentMethods();
    }

    public abstract Observable observeStorage();

    public abstract Observable observeCredentials();

    public abstract Observable observeCards();

    public abstract void setCheckoutMessage(String message);

    public abstract void refreshCheckout();

    public abstract void selectPaymentMethod(CheckoutAward award);

    /** The picked award or time slot of the checkout's picker; it is the payment method pick unless a checkout tells them apart. */
    public void selectTimeSlot(CheckoutAward award) {
        selectPaymentMethod(award);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, checked or
        // not, and the RuntimeException return value is never produced.
        throw (T) thrown;
    }

    /** The app's stored settings, as the payment callbacks read them (the storageHelper). */
    public final StorageHelper getPreferences() {
        return storageHelper;
    }
}

/*
 * Holds the reactive state of an order-start dialog and starts orders from it. Separate
 * BehaviorSubjects carry the location, a Location value, the current order id, the table number
 * and the note. combineLatest joins them into validatedOrder and combinedState, and
 * progressSubject feeds progressState. loadOrder and startOrder build Singles composed with an
 * ActionCallback around that same progressSubject. startOrder, subscribeToState and the error path
 * add their subscriptions to the inherited disposables. handleStartError routes each start failure
 * by type, either to a handler passed to runWhenAttached or, for a missing order, to a fresh
 * loadOrder.
 */
package app.pat;

import app.signup.ActionCallback;
import app.actions.ArgSwitchMapper;
import app.base.BasePresenter;
import app.locations.MenuStateCombiners;
import combining.CombinerAdapter;
import app.checkout.tip.ErrorHandler;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.callbacks.OrderFlowLambda;
import payment.PaymentInfo;
import app.preorder.productdetails.ActionLambda;
import rxadapters.RxFunctionAdapter;
import app.pepper.support.PepperRepository;
import state.OrderStateFactory;
import tables.DiffItemCallback;
import app.ui.AuthStepLambda;
import app.view.Optional;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$ApplyLocationContextFailed;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$OTTStartException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$PATStartException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter$OrderStartException$UserCanceled;
import com.elnono.tenants.tenantname.managers.CheckInManager$CheckInError;
import com.dorvono.peppersdk.model.locations.Location;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.Objects;
import dagger.Lazy;

public final class OrderStartPresenter extends BasePresenter {
    public final PepperRepository sdkHelper;
    public final TenantConfig configDataManager;
    public final ResourceHelper resourceManager;
    public final Lazy paymentMethodManager;
    /**
     * Created per presenter and cleared by startOrder whenever the new payload differs from
     * currentOrder.
     */
    public final PaymentInfo session;
    public final BehaviorSubject locationSubject;
    public final BehaviorSubject<Location> stateSubject;
    /**
     * Holds an Optional whose value is a kotlin.Pair. loadOrder reads the pair's first element as
     * the id already loaded and replays this subject instead of fetching again for that id.
     */
    public final BehaviorSubject orderIdSubject;
    /**
     * Emits nothing until both orderIdSubject and locationSubject have emitted, because
     * combineLatest waits for every source.
     */
    public final Observable validatedOrder;
    public final BehaviorSubject<String> tableNumberSubject;
    public final BehaviorSubject<String> noteSubject;
    /**
     * The table number and note never hold this back because they start as empty strings; only
     * locationSubject, stateSubject and validatedOrder do.
     */
    public final Observable combinedState;
    /**
     * Starts at 0, so progressState has a value for its first subscriber before any request runs.
     */
    public final BehaviorSubject progressSubject;
    public final Observable progressState;
    /**
     * Compared against the next payload in startOrder. A non-null value that differs clears
     * session, while null clears nothing.
     */
    public StartPatPayload currentOrder;
    public final PublishSubject viewEvents;

    public OrderStartPresenter(PepperRepository sdkHelper, TenantConfig configDataManager, ResourceHelper resourceManager, LoadingManager loadingManager, Lazy paymentMethodManager) {
        this.sdkHelper = sdkHelper;
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
        this.paymentMethodManager = paymentMethodManager;
        this.session = new PaymentInfo();
        BehaviorSubject behaviorSubjectCreate = BehaviorSubject.create();
        this.locationSubject = behaviorSubjectCreate;
        BehaviorSubject behaviorSubjectCreate1 = BehaviorSubject.create();
        this.stateSubject = behaviorSubjectCreate1;
        BehaviorSubject behaviorSubjectCreate2 = BehaviorSubject.create();
        this.orderIdSubject = behaviorSubjectCreate2;
        kotlin.jvm.functions.Function2 pairCombiner = MenuStateCombiners.TENANT_SETTINGS_PAIR;
        // After both subjects have emitted once, a new value on either recomputes the pair from
        // the latest of each.
        Observable orderWithLocation = Observable.combineLatest(behaviorSubjectCreate2, behaviorSubjectCreate, new ArgSwitchMapper(pairCombiner, 28));
        ActionLambda actionLambda = ActionLambda.TO_ORDER_STATE;
        RxFunctionAdapter orderMapper = new RxFunctionAdapter(actionLambda, 7);
        this.validatedOrder = orderWithLocation.map(orderMapper);
        BehaviorSubject behaviorSubjectCreateDefault = BehaviorSubject.createDefault("");
        this.tableNumberSubject = behaviorSubjectCreateDefault;
        BehaviorSubject behaviorSubjectCreateDefault2 = BehaviorSubject.createDefault("");
        this.noteSubject = behaviorSubjectCreateDefault2;
        OrderStateFactory stateFactory = OrderStateFactory.INSTANCE;
        // Example: if the location and Location subjects have emitted but no order id has, nothing
        // comes out here until validatedOrder produces its first value, which itself needs an
        // order id.
        Observable observableCombineLatest = Observable.combineLatest(behaviorSubjectCreate, behaviorSubjectCreate1, behaviorSubjectCreateDefault, behaviorSubjectCreateDefault2, this.validatedOrder, new CombinerAdapter(stateFactory, 3));
        this.combinedState = observableCombineLatest;
        BehaviorSubject behaviorSubjectCreateDefault3 = BehaviorSubject.createDefault(0);
        this.progressSubject = behaviorSubjectCreateDefault3;
        ActionLambda progressLambda = ActionLambda.TO_PROGRESS_STATE;
        RxFunctionAdapter progressMapper = new RxFunctionAdapter(progressLambda, 8);
        this.progressState = behaviorSubjectCreateDefault3.map(progressMapper);
        this.viewEvents = PublishSubject.create();
        this.fieldsStateSubject = observableCombineLatest;
        this.checkNumberEvents = behaviorSubjectCreateDefault2;
        // Pay at table asks for the table or the check number, order to table for the table's.
        this.messageSubject = behaviorSubjectCreate.map(mode -> mode == OrderMode.PAY_AT_THE_TABLE ? tables.StartOrderTableType.BOTH : tables.StartOrderTableType.TABLE);
    }

    /**
     * Checks run in order and the first match wins. A CheckInError, OTT or PAT start exception
     * reaches its own handler only when retryable is false. A retryable one falls through to the
     * later checks and, unless it matches one of them, ends at the general handler. UserCanceled
     * gets no handler at all.
     */
    public static final void access$handleStartError(OrderStartPresenter orderStartPresenter, Throwable th) {
        th.printStackTrace();
        if ((th instanceof CheckInManager$CheckInError) && !((CheckInManager$CheckInError) th).retryable) {
            orderStartPresenter.runWhenAttached(new ErrorHandler(th, 10));
            return;
        }
        if ((th instanceof StartOrderInputDialogPresenter$OrderStartException$OTTStartException) && !((StartOrderInputDialogPresenter$OrderStartException$OTTStartException) th).retryable) {
            orderStartPresenter.runWhenAttached(new ErrorHandler(th, 11));
            return;
        }
        if ((th instanceof StartOrderInputDialogPresenter$OrderStartException$PATStartException) && !((StartOrderInputDialogPresenter$OrderStartException$PATStartException) th).retryable) {
            orderStartPresenter.runWhenAttached(new ErrorHandler(th, 12));
            return;
        }
        // A missing order is recovered by loading the order for the exception's locationId. The
        // text shown comes from the exception's message.
        if (th instanceof StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException) {
            StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException notFound = (StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException) th;
            String string = th.getMessage();
            // Falls back to error_abstract, so OrderStartHandler always receives a non-null text.
            if (string == null) {
                string = orderStartPresenter.resourceManager.getString(R.string.error_abstract);
            }
            String str = string;
            Single singleLoad = orderStartPresenter.loadOrder(notFound.locationId);
            Single singleFlatMap = singleLoad.map(new RxFunctionAdapter(ActionLambda.TO_ORDER_RESULT, 14));
            // Success goes to OrderStartHandler with that text and failure to a PresenterHandler.
            // The subscription is tracked in disposables like the others.
            Disposable disposableSubscribe = singleFlatMap.subscribe(new RxFunctionAdapter(new OrderStartHandler(orderStartPresenter, str, 0), 25), new RxFunctionAdapter(new PresenterHandler(orderStartPresenter, 3), 26));
            orderStartPresenter.disposables.add(disposableSubscribe);
            return;
        }
        if (th instanceof StartOrderInputDialogPresenter$OrderStartException$ApplyLocationContextFailed) {
            orderStartPresenter.runWhenAttached(new ErrorHandler(th, 13));
            return;
        }
        // Anything still unmatched and not a UserCanceled ends here.
        // PaymentMethodRequiredException has its own handler, and every other error goes to the
        // general one.
        if (!(th instanceof StartOrderInputDialogPresenter$OrderStartException$UserCanceled)) {
            if (th instanceof StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException) {
                orderStartPresenter.runWhenAttached(new ErrorHandler(th, 14));
            } else {
                orderStartPresenter.runWhenAttached(new ErrorHandler(th, 15));
            }
        }
    }

    /**
     * Returns the exception object rather than throwing it, and null means the number is accepted.
     * Example: null or "  " gives the error without looking at the location, while "12" at a
     * location that has tables gives null only when DiffItemCallback.findTableNumber finds it.
     */
    public static final StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException access$validateTableNumber(OrderStartPresenter orderStartPresenter, String str, Location location) {
        int iIsBlank;
        StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException startOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException;
        if (str != null) {
            iIsBlank = kotlin.text.StringsKt.isBlank(str) ? 1 : 0;
        } else {
            iIsBlank = 1;
        }
        ResourceHelper resourceHelper = orderStartPresenter.resourceManager;
        if (iIsBlank != 0) {
            startOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException = new StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException(resourceHelper.getString(R.string.error_table_number_invalid));
        } else {
            Map mapV = location.getTables();
            boolean zIsEmpty = mapV != null ? mapV.isEmpty() : true;
            // A location without tables accepts any number
            boolean z = zIsEmpty || DiffItemCallback.findTableNumber(location, str) != null;
            startOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException = z ? null : new StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException(resourceHelper.getString(R.string.error_table_number_invalid));
        }
        return startOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException;
    }

    /**
     * Resolves an id in one of three ways. A null or blank id gives a Single of an empty Optional
     * and makes no request. The id already held in orderIdSubject's pair replays that subject's
     * current value through firstOrError. Any other id fetches the location details for the
     * tenant, including the first id asked for while the subject is still empty.
     */
    public final Single loadOrder(String str) {
        int iIsBlank = str != null && !kotlin.text.StringsKt.isBlank(str) ? 0 : 1;
        String currentId = null;
        Single single;
        if (iIsBlank != 0) {
            single = Single.just(new Optional(null));
        } else {
            BehaviorSubject orderIdSubject = this.orderIdSubject;
            Optional optional = (Optional) orderIdSubject.getValue();
            if (optional != null) {
                kotlin.Pair pair = (kotlin.Pair) optional.value;
                if (pair != null) {
                    currentId = (String) pair.getFirst();
                }
            }
            // Objects.equals treats two nulls as equal, but str is non-blank here, so a null
            // currentId always leads to a fetch.
            if (!Objects.equals(currentId, str)) {
                String tenantId = this.configDataManager.getTenantId();
                Single fetchLocationDetails = this.sdkHelper.fetchLocationDetails(tenantId, str);
                BehaviorSubject behaviorSubject = this.progressSubject;
                Single withProgress = fetchLocationDetails.compose(new ActionCallback(4, behaviorSubject));
                AuthStepLambda authStepLambda = new AuthStepLambda(str, 14);
                // The details are mapped with an AuthStepLambda carrying the requested id. Success
                // and failure then each pass a PresenterHandler on this presenter. As with any
                // RxJava Single, nothing runs until the caller subscribes.
                Single singleFlatMap = withProgress.map(new RxFunctionAdapter(authStepLambda, 13));
                Single singleOnSuccess = singleFlatMap.doOnSuccess(new RxFunctionAdapter(new PresenterHandler(this, 0), 23));
                single = singleOnSuccess.doOnError(new RxFunctionAdapter(new PresenterHandler(this, 1), 24));
            } else {
                single = orderIdSubject.firstOrError();
            }
        }
        return single;
    }

    /**
     * Turns each value pushed into stateSubject into a Single through a PresenterHandler. Results
     * and errors both go to an empty consumer, so an error from any inner Single ends this
     * subscription and later values are not processed. Each call adds another subscription, so
     * calling twice handles every value twice.
     */
    public final void subscribeToState() {
        RxFunctionAdapter mapper = new RxFunctionAdapter(new PresenterHandler(this, 4), 9);
        BehaviorSubject stateSubject = this.stateSubject;
        Observable observable = stateSubject.flatMapSingle(mapper);
        Consumer<Object> consumer = Functions.emptyConsumer();
        Disposable disposableSubscribe = observable.subscribe(consumer, consumer);
        this.disposables.add(disposableSubscribe);
    }

    /**
     * Returns at once when str3 and str4 are both null or blank. Otherwise it builds a
     * StartPatPayload of str, str3 and str4 and runs the chain: fetch the location for str, two
     * side-effect steps, then two flatMap steps. Example: ("loc", x, "", "7") proceeds, while
     * ("loc", x, null, " ") does nothing.
     */
    public final void startOrder(String str, String str2, String str3, String str4) {
        if ((str3 != null && !kotlin.text.StringsKt.isBlank(str3) ? 0 : 1) != 0 && (str4 != null && !kotlin.text.StringsKt.isBlank(str4) ? 0 : 1) != 0) {
            return;
        }
        StartPatPayload startPatPayload = new StartPatPayload(str, str3, str4);
        StartPatPayload startPatPayload2 = this.currentOrder;
        // Equality comes from StartPatPayload's equals, so starting the same location with the
        // same numbers again keeps session.
        if (startPatPayload2 != null && !Objects.equals(startPatPayload2, startPatPayload)) {
            this.session.clear();
        }
        Single fetchOrder = this.sdkHelper.fetchLocation(str, null);
        Single singleOnSuccess = fetchOrder.doOnSuccess(new RxFunctionAdapter(new OrderStartHandler(this, str3), 19));
        Single singleOnSuccess2 = singleOnSuccess.doOnSuccess(new RxFunctionAdapter(new PresenterHandler(this, 7), 20));
        Single singleFlatMap = singleOnSuccess2.flatMap(new RxFunctionAdapter(new OrderStartHandler(this, str, 4), 10));
        Single singleFlatMap2 = singleFlatMap.flatMap(new RxFunctionAdapter(new OrderFlowLambda(this, startPatPayload, str4, str, str3, 6), 11));
        // Placed after both flatMaps, so a failure in the fetch or in either step goes to the
        // fallback OrderFlowLambda. That fallback is the only place str2 is used.
        Single singleFlatMap3 = singleFlatMap2.onErrorResumeNext(new RxFunctionAdapter(new OrderFlowLambda(this, str, str2, str3, str4), 12));
        BehaviorSubject behaviorSubject = this.progressSubject;
        // Composed after the fallback so the progress transformer covers the fallback too.
        Single withProgress = singleFlatMap3.compose(new ActionCallback(4, behaviorSubject));
        Disposable disposableSubscribe = withProgress.subscribe(new RxFunctionAdapter(new PresenterHandler(this, 8), 21), new RxFunctionAdapter(new PresenterHandler(this, 9), 22));
        this.disposables.add(disposableSubscribe);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }

    /** The start events the dialog acts on once (a pay-at-table order found, a location picked). */
    public final io.reactivex.subjects.SingleSubject viewEvents2 = io.reactivex.subjects.SingleSubject.create();

    /**
     * Public entry to the static routine, which takes the presenter as an explicit argument;
     * validateTableNumber below wraps its own routine the same way.
     */
    public final void handleStartError(Throwable error) {
        access$handleStartError(this, error);
    }

    public final StartOrderInputDialogPresenter$OrderStartException$TableNumberValidationFailedException validateTableNumber(String tableNumber, Location location) {
        return access$validateTableNumber(this, tableNumber, location);
    }

    /** Whether the dialog's fields allow starting (the same stream as combinedState). */
    public final Observable fieldsStateSubject;

    /** The check number as typed, the same subject as noteSubject. */
    public final BehaviorSubject checkNumberEvents;

    /** Which numbers the dialog asks for, from the order mode. */
    public final Observable messageSubject;
}

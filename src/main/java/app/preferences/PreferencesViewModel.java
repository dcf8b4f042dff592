/*
 * Presenter for the preferences screen, holding the current user and the tip visibility check. The
 * constructor subscribes a UserUpdateHandler to userSubject, so a stored user pushed in by
 * fetchUserDetails reaches that handler. shouldShowTip combines the TipCalculator's tipping flag
 * with the tenant settings, and handleAction passes screen actions to runWhenAttached.
 * Subscriptions are kept with the presenter through addDisposable or disposables.
 */
package app.preferences;

import app.base.BasePresenter;
import app.binding.ProgressDialog;
import app.checkin.LoadingManager;
import app.checkin.TenantConfig;
import app.checkin.TipCalculator;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.payment.cards.RxFunctionAdapter;
import app.stamps.StampActionFunction;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;
import app.checkin.ResourceManager;

/** @noinspection all*/
public final class PreferencesViewModel extends BasePresenter {

    public final StorageHelper storageHelper;

    public final PepperRepository sdkHelper;

    public final LoadingManager loadingManager;

    public final ResourceManager resourceManager;

    public final TipCalculator tipManager;

    /**
     * Holds the latest user. It starts empty, so getValue returns null until a user has been
     * emitted, which PreferencesClickListener checks before toggling marketing.
     */
    public final BehaviorSubject userSubject;

    /**
     * Starts without a value, so observers see nothing until something emits into it.
     */
    public final BehaviorSubject refreshSubject;

    public final BehaviorSubject tipVisibleSubject;


    public PreferencesViewModel(StorageHelper storageHelper, PepperRepository sdkHelper, LoadingManager loadingManager, ResourceManager resourceManager, TipCalculator tipManager) {
        super();
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(tipManager, "tipManager");

        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.tipManager = tipManager;

        userSubject = BehaviorSubject.create();
        refreshSubject = BehaviorSubject.create();

        Boolean tipVisibleDefault = false;
        // A BehaviorSubject with a default replays false to each new subscriber until another
        // value is emitted.
        tipVisibleSubject = BehaviorSubject.createDefault(tipVisibleDefault);

        UserUpdateHandler userSubjectOnSuccess = new UserUpdateHandler(this, 0);
        RxFunctionAdapter userOnSuccessRxFunctionAdapter = new RxFunctionAdapter(userSubjectOnSuccess, 0);

        StampActionFunction userSubjectOnError = StampActionFunction.logThirteenthError;
        RxFunctionAdapter userOnErrorRxFunctionAdapter = new RxFunctionAdapter(userSubjectOnError, 1);

        // Subscribed once per presenter in the constructor, so every user pushed into userSubject
        // later reaches this success handler, and errors go to
        // StampActionFunction.logThirteenthError.
        Disposable userSubjectDisposable = userSubject.subscribe(userOnSuccessRxFunctionAdapter, userOnErrorRxFunctionAdapter);
        Intrinsics.checkNotNullExpressionValue(userSubjectDisposable, "subscribe(...)");

        addDisposable(userSubjectDisposable);
    }

    public boolean shouldShowTip() {
        TipCalculator tipCalculatorManager = tipManager;

        boolean isTippingEnabled = tipCalculatorManager.isTippingEnabled();

        // Returns true only when tipping is enabled and none of the four order-type tipping
        // settings is set. Traced: tipping disabled gives false; tipping enabled with no settings
        // object, or with all four values null, gives true; tipping enabled with only the third
        // value set gives false.
        boolean shouldShowTip = false;

        if (isTippingEnabled)
        {
            TenantConfig configDataManager = tipCalculatorManager.configDataManager;
            boolean isTippingEnabledAtAll = false;

            // The settings are read one after another and only until one of them is present
            TenantSettings settings1 = configDataManager.getSettings();
            // A null settings object counts the same as a null value for that order type.
            if ((settings1 != null ? settings1.getTippingForFirstOrderType() : null) != null)
                isTippingEnabledAtAll = true;

            if (!isTippingEnabledAtAll)
            {
                TenantSettings settings2 = configDataManager.getSettings();
                if ((settings2 != null ? settings2.getTippingForSecondOrderType() : null) != null)
                    isTippingEnabledAtAll = true;
            }

            if (!isTippingEnabledAtAll)
            {
                TenantSettings settings3 = configDataManager.getSettings();
                if ((settings3 != null ? settings3.getTippingForThirdOrderType() : null) != null)
                    isTippingEnabledAtAll = true;
            }

            if (!isTippingEnabledAtAll)
            {
                TenantSettings settings4 = configDataManager.getSettings();
                if ((settings4 != null ? settings4.getTippingForFourthOrderType() : null) != null)
                    isTippingEnabledAtAll = true;
            }

            // The result is the negation of the flag, so any one order-type value being present
            // hides the tip row.
            shouldShowTip = !isTippingEnabledAtAll;
        }

        return shouldShowTip;
    }

    public void fetchUserDetails()
    {
        User storedUserObject = storageHelper.getUser();

        // A user already in storage is emitted at once, with no network call or progress dialog.
        if (storedUserObject != null)
        {
            userSubject.onNext(storedUserObject);
        }
        else
        {
            Integer showProgress = R.string.progress_fetching_user_details;

            // Only the fetch path shows a progress dialog, which is handed to fetchCurrentUser
            // together with the request.
            ProgressDialog progressDialog = LoadingManager.showProgressDialog(loadingManager, showProgress);

            Single fetchUserObjectSingle = sdkHelper.fetchCurrentUser(progressDialog);

            UserUpdateHandler userOnSuccess = new UserUpdateHandler(this, 1);
            RxFunctionAdapter userOnSuccessFunctionAdapter = new RxFunctionAdapter(userOnSuccess, 4);

            UserUpdateHandler userOnError = new UserUpdateHandler(this, 2);
            RxFunctionAdapter userOnErrorFunctionAdapter = new RxFunctionAdapter(userOnError, 5);

            Disposable fetchUserDisposable = fetchUserObjectSingle.subscribe(userOnSuccessFunctionAdapter, userOnErrorFunctionAdapter);
            Intrinsics.checkNotNullExpressionValue(fetchUserDisposable, "subscribe(...)");

            // The fetch subscription is kept in disposables, the same container
            // PreferencesClickListener uses for the marketing update.
            disposables.add(fetchUserDisposable);
        }

    }

    /** Runs one of the preferences screen's actions (a StampActionFunction) on the screen once it is attached. */
    public final void handleAction(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}

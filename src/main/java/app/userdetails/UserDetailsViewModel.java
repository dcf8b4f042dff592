/*
 * Holds the state of the user details screen as flows and runs its user requests. The loaded user
 * sits in userState. The edited names and birthday sit in their own state flows, which the
 * fragment writes and its collectors read through the getters. Combined flows derive whether the
 * form has changed and whether both names are filled. fetchUserIfMissing loads the user from
 * storage or the network. saveUserDetails pushes the loaded user through a chain of callbacks.
 * Subscriptions are kept in the inherited disposables.
 */
package app.userdetails;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.users.User;

import app.base.BasePresenter;
import kotlinx.coroutines.flow.Flow;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import feature.CombineFunction;
import flows.MappedFlow;
import injection.RxFunctionMapper;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.TaskCallable;
import navigation.AppNavigator;
import app.binding.ProgressDialog;
import dagger.Lazy;
import app.payment.cards.RxFunctionAdapter;
import kotlin.jvm.functions.Function1;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import checks.Checks;
import shared.SharedUtils;
import events.EventBus;
import parcel.ParcelWriter;

/**
 * Hilt provides it and injects it into the fragment as both presenter and viewModel.
 */
public final class UserDetailsViewModel extends BasePresenter {
    public final StorageHelper storageHelper;

    public final PepperRepository sdkHelper;

    public final LoadingManager loadingManager;

    public final ResourceHelper resourceManager;

    public final TenantConfig configDataManager;

    public final AppNavigator navigationCallback;

    public final EventBus eventBus;

    public final Lazy logoutManager;

    public final Flow userFlow;

    /**
     * Null until fetchUserIfMissing or a callback sets a user.
     */
    public final MutableStateFlow userState;

    public final MutableStateFlow firstNameState;

    public final Flow combinedFlow;

    public final MutableStateFlow lastNameState;

    /**
     * The picked birthday; null means none picked, which case 0 of the click listener treats as
     * unchanged.
     */
    public final MutableStateFlow birthdayState;

    /**
     * Fixed from the tenant config at construction.
     */
    public final MutableStateFlow secondaryCredentialsState;

    public final MappedFlow userFlowA;

    public final MappedFlow userFlowB;

    /** The user's email, filled in from the loaded user. */
    public final MutableStateFlow emailState = StateFlowKt.MutableStateFlow("");
    /** firstNameState, lastNameState and emailState, typed, under the names the profile collector writes them by. */
    public final MutableStateFlow<String> firstName;
    public final MutableStateFlow<String> lastName;
    public final MutableStateFlow<String> email = emailState;

    /** firstNameState, lastNameState and birthdayState under the names the update request reads. */
    public final MutableStateFlow firstNameFlow;
    public final MutableStateFlow lastNameFlow;
    public final MutableStateFlow dobFlow;

    public final Flow namesFlow;

    public UserDetailsViewModel(
        StorageHelper storageHelper,
        PepperRepository sdkHelper,
        LoadingManager loadingManager,
        ResourceHelper resourceManager,
        TenantConfig configDataManager,
        AppNavigator navigationCallback,
        EventBus eventBus,
        Lazy logoutManager
    ) {
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(navigationCallback, "navigationCallback");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");

        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.navigationCallback = navigationCallback;
        this.eventBus = eventBus;
        this.logoutManager = logoutManager;

        // userFlow drops the initial null, so collectors of it wait until a user is set.
        this.userState = ParcelWriter.mutableStateFlow(null);
        this.userFlow = SharedUtils.filterNotNull(this.userState);
        this.firstNameState = StateFlowKt.MutableStateFlow("");
        this.lastNameState = StateFlowKt.MutableStateFlow("");
        this.birthdayState = StateFlowKt.MutableStateFlow(null);
        // These aliases share the same flow instances, so a write through any name is seen through
        // all of them.
        this.firstNameFlow = firstNameState;
        this.lastNameFlow = lastNameState;
        this.dobFlow = birthdayState;
        this.firstName = firstNameState;
        this.lastName = lastNameState;
        // Recomputes each time the user, a name or the birthday changes, and emits only after a
        // user is loaded.
        this.combinedFlow = SharedUtils.combine(this.userFlow, this.firstNameState, this.lastNameState, this.birthdayState, new UserChangeCheck(null));
        // Emits once both name flows have a value, which they do from the start, since both begin
        // as empty strings.
        this.namesFlow = SharedUtils.combine(this.firstNameState, this.lastNameState, new CombineFunction(null, 3));
		BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectBasketFlowCoroutine(this, null));
        // Later config changes do not reach this flow unless something sets it again.
        this.secondaryCredentialsState = ParcelWriter.mutableStateFlow(configDataManager.isSecondaryCredentialsEnabled());

        this.userFlowA = new MappedFlow(this.userFlow, 9);
        this.userFlowB = new MappedFlow(this.userFlow, 10);
    }

    /**
     * A stored user is used at once with no request; only a missing one shows the progress dialog
     * and fetches from the network.
     */
    public final void fetchUserIfMissing() {
        User user = this.storageHelper.getUser();
        Unit unitResult= null;
        if (user != null) {
            this.userState.setValue(user);
            unitResult = Unit.INSTANCE;
        }
        if (unitResult == null) {
            Integer progressTextId= R.string.progress_fetching_user_details;
            ProgressDialog progressDialog = LoadingManager.showProgressDialog(this.loadingManager, progressTextId);
            Single userRequest = this.sdkHelper.fetchUser(progressDialog);
            UserDetailsCallback onSuccess = new UserDetailsCallback(this, 1);
            RxFunctionAdapter successAdapter = new RxFunctionAdapter(onSuccess, 11);
            UserDetailsCallback onError = new UserDetailsCallback(this, 2);
            Disposable disposable = userRequest.subscribe(successAdapter, new RxFunctionAdapter(onError, 12));
            Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
            this.disposables.add(disposable);
        }
    }

   /**
    * Without a loaded user the chain starts with an error and goes straight to the error callback,
    * skipping both flatMap steps.
    */
   public final void saveUserDetails() {
      User user = (User)this.userState.getValue();
      Single source;
      if (user == null) {
         source = Single.error(new InvalidArgumentException("No  user data found"));
      } else {
         TaskCallable saveTask = new TaskCallable(this, 3, user);
         // The save task runs only when the Single is subscribed below, not when it is created.
         source = Single.fromCallable(saveTask);
      }

      UserDetailsCallback userMapper = new UserDetailsCallback(this, 3);
      RxFunctionMapper userMapperFunction = new RxFunctionMapper(userMapper, 7);
      Single mapped = source.flatMap(userMapperFunction);
      UserDetailsCallback resultMapper = new UserDetailsCallback(this, 4);
      RxFunctionMapper resultMapperFunction = new RxFunctionMapper(resultMapper, 8);
      // The two mapping steps run in order, each on the result of the one before it.
      Single pipeline = mapped.flatMap(resultMapperFunction);
      UserDetailsCallback onSuccess = new UserDetailsCallback(this, 5);
      RxFunctionAdapter successAdapter = new RxFunctionAdapter(onSuccess, 9);
      UserDetailsCallback onError = new UserDetailsCallback(this, 6);
      Disposable disposable = pipeline.subscribe(successAdapter, new RxFunctionAdapter(onError, 10));
      Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.disposables.add(disposable);
   }

    /**
     * Runs the view action now, or once a view attaches (runWhenAttached under the name the
     * callbacks use).
     */
    public final void postAction(Function1 action) {
        // Queued actions later run against the attached view.
        runWhenAttached(action);
    }

    // The flows under the names the fragment's collectors read.

    /** The loaded user, once there is one. */
    public final Flow getState() {
        return this.userFlow;
    }

    public final MutableStateFlow getFirstName() {
        return this.firstNameState;
    }

    public final MutableStateFlow getLastName() {
        return this.lastNameState;
    }

    public final MutableStateFlow getDateOfBirth() {
        return this.birthdayState;
    }

    public final MutableStateFlow getEmail() {
        return this.emailState;
    }

    /** Whether the entered details differ from the loaded user's. */
    public final Flow getPrimaryFlow() {
        return this.combinedFlow;
    }

    /** Whether both names are filled in. */
    public final Flow getSecondaryFlow() {
        return this.namesFlow;
    }

    /** Whether secondary credentials are enabled, which shows the add-credential button. */
    public final Flow getStateFlow() {
        return this.secondaryCredentialsState;
    }

    /** Whether the user already has a secondary credential, which picks the button's label. */
    public final Flow getEventFlow() {
        return this.userFlowA;
    }

    /** Whether the user's primary credential is verified, which enables the button. */
    public final Flow getMessage() {
        return this.userFlowB;
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}

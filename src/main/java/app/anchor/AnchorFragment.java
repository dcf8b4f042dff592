/*
 * Runs the main anchor screen: it builds the screen's view from a layout config looked up in the
 * check-in store's registry, keeps views and the module item factory in step with bus events
 * (avatar, balance, orders, check-in, tabs), and runs permission, location and check-in prompt
 * streams while resumed. Three broadcast receivers are registered on the application context in
 * onCreate and unregistered in onDestroy. onResume disposes and rebuilds three subscriptions whose
 * handles onPause disposes and nulls, so at most one of each is live. Event handlers null-check
 * the views that setUpViews binds, so events that arrive before binding leave the views untouched.
 */
package app.anchor;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.User;

import com.squareup.otto.Subscribe;
import app.checkin.AnchorCheckInManager;
import app.checkin.AnchorTimerAction;
import app.checkin.Analytics;
import app.checkin.CheckInFlowFunction;
import app.checkin.CheckInStore;
import app.checkin.ConfigContext;
import app.checkin.ConfigStatus;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.ModuleViewFactory;
import app.checkin.PaymentType;
import app.checkin.PaymentTypeResolver;
import app.checkin.PermissionRequestManager;
import app.checkin.PermissionResultCallback;
import app.checkin.PermissionType;
import app.checkin.PermissionsViewModel;
import app.checkin.PromptFlowFunction;
import app.checkin.ReviewFlowListener;
import app.checkin.SchemeSwitchMapping;
import app.checkin.SimpleLayoutViewFactory;
import app.checkin.TenantConfig;
import app.checkin.TippingDependencies;
import app.checkin.ViewFactory;
import app.common.ValuePair;
import app.consumers.FunctionConsumer;
import app.events.AvatarChangedEvent;
import events.CheckInChangedEvent;
import events.CurrentOrderChangedEvent;
import events.CurrentOttChangedEvent;
import app.events.EmptyEventA;
import app.events.EmptyEventB;
import app.events.EmptyEventC;
import app.events.ExternalLoyaltyEvent;
import app.events.LocationPermissionEvent;
import app.events.TabEvent;
import app.events.UserBalanceEvent;
import events.UserChangedEvent;
import events.UserTabChangedEvent;
import app.events.ValidateEvent;
import app.ext.Extensions;
import app.fallback.DefaultLayoutConfig;
import app.places.FunctionAdapter;
import app.functions.BindingFactory;
import app.layout.FunctionWrapper;
import app.layout.LayoutConfig;
import app.layout.LayoutEngineType;
import app.mappers.SeEventMapper;
import app.modules.ModuleItemFactory;
import app.base.MvpView;
import app.nativeui.StaticLayoutEngine;
import app.orders.PaymentOrder;
import app.pepper.support.BooleanPrefWriter;
import app.pepper.support.StorageHelper;
import app.registry.LayoutRegistry;
import com.google.android.play.core.review.ReviewManager;
import app.tabs.TabState;
import app.support.RuntimeChecks;
import app.ui.binding.FragmentMainV4Binding;
import app.checkout.CurrencyFormat;
import app.checkout.MainThread;
import com.elnono.tenants.tenantname.features.main.MainActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.r_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.Single;

import java.text.NumberFormat;

import utils.ContentReceivers;
import io.reactivex.x_2;
import app.events.AppEventBus;
import app.checkin.AvatarPicker;

/**
 * The fragment is its own MVP view: getMvpView returns the fragment field, which the constructor
 * sets to this.
 */
public final class AnchorFragment extends InjectableFragment<SecretDjView, SecretDjPresenter, FragmentMainV4Binding> implements SecretDjView {
    public static final int DEFAULT_FLAG;
    /**
     * These view fields stay null until setUpViews looks them up, and stay null if the inflated
     * layout lacks the id, so every handler that touches them checks for null first.
     */
    public Button retryButton;
    public ProgressBar loadingIndicator;
    public ImageView avatarView;
    /**
     * Injected collaborators; each getter or use site reports the field name through
     * RuntimeChecks.throwUninitialized when the field is still null, so injection must happen
     * before onCreateView and the bus handlers run.
     */
    public CheckInStore layoutManager;
    public TenantConfig configDataManager;
    public PermissionsViewModel anchorLocationsManager;
    public AnchorCheckInManager anchorCheckInAutoPromptManager;

    public final String tag;
    public ModuleItemFactory moduleItemFactory;
    public PermissionRequestManager permissionsManager;
    public AvatarPicker avatarManager;
    public PaymentTypeResolver paymentModeManager;
    public final AnchorFragment fragment;
    /**
     * Each receiver wraps this fragment with a different int (1, 2, 0), matching the three intent
     * actions they are registered under in onCreate.
     */
    public final SecretDjReceiver credentialsReceiver;
    public final SecretDjReceiver saveCredentialsReceiver;
    public final SecretDjReceiver checkInReceiver;
    public View balanceContainer;
    public TextView balanceView;
    /**
     * Handles of the subscriptions onResume starts; they are also added to the shared disposables,
     * but are kept here so onPause and the next onResume can dispose each one on its own.
     */
    public Disposable anchorLocationsDisposable;
    public Disposable locationDisposable;
    public Disposable checkInPromptDisposable;

    /**
     * The three receivers are created once per instance so that onDestroy unregisters the same
     * objects that onCreate registered.
     */
    public AnchorFragment() {
        tag = "fragMain";
        this.fragment = this;
        this.credentialsReceiver = new SecretDjReceiver(this, 1);
        this.saveCredentialsReceiver = new SecretDjReceiver(this, 2);
        this.checkInReceiver = new SecretDjReceiver(this, 0);
    }

    /**
     * Returns the injected tenant config, passing the field name to
     * RuntimeChecks.throwUninitialized when injection has not happened yet.
     */
    public final TenantConfig getConfigDataManager() {
        TenantConfig config = this.configDataManager;
        if (config == null) {
            RuntimeChecks.throwUninitialized("configDataManager");
        }

        return config;
    }

    /** The resources the subscription dialogs format their prices with. */
    public final android.content.res.Resources getLocalizedResources() {
        return this.getResources();
    }

    /** The tenant configuration, under the name the subscription dialogs read its plan price from. */
    public final TenantConfig getSettingsRepository() {
        return this.getConfigDataManager();
    }

    /**
     * Returns the injected item factory that most event handlers forward order, OTT and check-in
     * updates to, with the same uninitialized-field check as getConfigDataManager.
     */
    public final ModuleItemFactory getModuleItemFactory() {
        ModuleItemFactory itemFactory = this.moduleItemFactory;
        if (itemFactory == null) {
            RuntimeChecks.throwUninitialized("moduleItemFactory");
        }

        return itemFactory;
    }

    /**
     * Asks for LOCATION permission with two title/body pairs: the first explains why location is
     * needed, the second is used for the permanently denied case.
     */
    @Subscribe
    public final void locationPermissionRequest(LocationPermissionEvent event) {
        PermissionRequestManager manager = this.permissionsManager;
        if (manager == null) {
            RuntimeChecks.throwUninitialized("permissionsManager");
        }

        Single request = manager.request(PermissionType.LOCATION,
                new ValuePair(this.getString(R.string.permission_detail_location),
                        this.getString(R.string.permission_detail_location_body)),
                new ValuePair(this.getString(R.string.permission_permanently_denied_location_title),
                        this.getString(R.string.permission_permanently_denied_location_body)));
        // One default consumer handles both success and error, so the permission outcome is not
        // inspected here; the subscription is only kept in disposables so it is cleared with them.
        io.reactivex.functions.Consumer consumer = RuntimeChecks.defaultConsumer;
        Disposable disposable = request.subscribe(consumer, consumer);
        disposables.add(disposable);
    }

    @Override
    public final BindingFactory getBindingInflater() {
        return MainV4BindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.tag;
    }

    /**
     * Swaps in the drawable for the event's avatar, but only once setUpViews has bound avatarView.
     */
    @Subscribe
    public final void onAvatarChanged(AvatarChangedEvent event) {
        ImageView avatar = this.avatarView;
        if (avatar != null) {
            AvatarPicker picker = this.avatarManager;
            if (picker == null) {
                RuntimeChecks.throwUninitialized("avatarManager");
            }

            avatar.setImageDrawable(picker.getAvatarDrawable(event.avatar));
        }

    }

    /**
     * All three receivers go on the application context; onDestroy must unregister from that same
     * context, or unregisterReceiver would not find them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.requireActivity().getApplicationContext();
        IntentFilter filter = new IntentFilter("SECRET_DJ_CREDENTIALS_REQUEST");
        ContentReceivers.register(context, this.credentialsReceiver, filter);
        filter = new IntentFilter("SECRET_DJ_SAVE_CREDENTIALS_REQUEST");
        ContentReceivers.register(context, this.saveCredentialsReceiver, filter);
        filter = new IntentFilter("SECRET_DJ_CHECK_IN_REQUEST");
        ContentReceivers.register(context, this.checkInReceiver, filter);
    }

    /**
     * Picks a layout config, chooses a view factory from its engine type and lets that factory
     * inflate the screen with the module item factory.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CheckInStore store = this.layoutManager;
        if (store == null) {
            RuntimeChecks.throwUninitialized("layoutManager");
        }

        LayoutInflater layoutInflater = this.getLayoutInflater();
        ModuleItemFactory itemFactory = this.getModuleItemFactory();
        LayoutRegistry registry = store.layoutRegistry;
        ArrayMap layouts = registry.layouts;
        // A layout registered for this screen wins over the default one
        LayoutConfig config;
        // The registry is keyed by fragment class, so only a layout registered for
        // AnchorFragment.class overrides DefaultLayoutConfig.
        if (layouts.containsKey(AnchorFragment.class)) {
            config = (LayoutConfig) layouts.get(AnchorFragment.class);
        } else {
            config = new DefaultLayoutConfig();
        }
        TippingDependencies dependencies = store.dependencies;
        LayoutEngineType engineType = config.getEngineType();
        int engineIndex;
        if (engineType == null) {
            engineIndex = -1;
        } else {
            // The switch map turns the enum ordinal into a case number 1, 2 or 3; a null engine
            // type becomes -1 and falls through to the exception below.
            engineIndex = SchemeSwitchMapping.$SwitchMap$app$layout$LayoutEngineType[engineType.ordinal()];
        }
        ViewFactory viewFactory;
        // Case 1 uses StaticLayoutEngine, case 2 SimpleLayoutViewFactory, case 3
        // ModuleViewFactory; any other value, such as -1 for a null engine type, throws with the
        // message "Unknown layout engine type: null".
        if (engineIndex != 1) {
            if (engineIndex != 2) {
                if (engineIndex != 3) {
                    String message = "Unknown layout engine type: " + config.getEngineType();
                    throw new RuntimeException(message);
                }
                // ModuleViewFactory takes the module repository, registry and event bus from the
                // store's dependencies; SimpleLayoutViewFactory below only needs the data source,
                // storage, config and resource helper.
                viewFactory = new ModuleViewFactory(dependencies.storage, dependencies.moduleRepository,
                        dependencies.layoutRegistry, dependencies.layoutDataSource, dependencies.layoutResources,
                        dependencies.eventBus, dependencies.configDataManager);
            } else {
                viewFactory = new SimpleLayoutViewFactory(dependencies.layoutDataSource, dependencies.storage,
                        dependencies.configDataManager, dependencies.resourceHelper);
            }
        } else {
            viewFactory = new StaticLayoutEngine();
        }
        return viewFactory.createView(layoutInflater, container, config, itemFactory);
    }

    /**
     * Forwards the event's order to the item factory as the current OTT.
     */
    @Subscribe
    public final void onCurrentOTTChanged(CurrentOttChangedEvent event) {
        this.getModuleItemFactory().updateCurrentOtt(event.order);
    }

    /**
     * Forwards the event's order to the item factory as the current order.
     */
    @Subscribe
    public final void onCurrentOrderOC2Changed(CurrentOrderChangedEvent event) {
        this.getModuleItemFactory().updateCurrentOrder(event.order);
    }

    /**
     * Undoes onCreate's registrations, using the application context that the receivers were
     * registered on.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Context context = this.requireActivity().getApplicationContext();
        context.unregisterReceiver(this.credentialsReceiver);
        context.unregisterReceiver(this.saveCredentialsReceiver);
        context.unregisterReceiver(this.checkInReceiver);
    }

    /**
     * A newly created external loyalty account posts a TabEvent for AWARDS on the fragment's bus.
     */
    @Subscribe
    public final void onExternalLoyaltyAccountCreated(ExternalLoyaltyEvent event) {
        this.getEventBus().post(new TabEvent(TabState.AWARDS));
    }

    /**
     * Mirrors onResume: clears the activity's current view and disposes and nulls all three
     * resume-time subscriptions.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SecretDjPresenter presenter = this.getPresenter();
        ((MainActivity) this.requireActivity()).currentView.setValue(null);
        Disposable disposable = this.anchorLocationsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.anchorLocationsDisposable = null;
        disposable = this.locationDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.locationDisposable = null;
        disposable = this.checkInPromptDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.checkInPromptDisposable = null;
    }

    /**
     * On each resume, may request an in-app review, posts a validation event and three further
     * events, registers as the activity's current view, then restarts the permissions, location
     * and check-in prompt subscriptions.
     */
    @Override
    public final void onResume() {
        super.onResume();
        StaticLayoutEngine.onActivityResumed(this.getActivity());

        SecretDjPresenter2 presenter = (SecretDjPresenter2) this.getPresenter();
        // Asks for an in-app review once per screen setup when the tenant and the user allow it
        if (!presenter.reviewRequested) {
            ConfigContext configContext = presenter.configContext;
            boolean reviewRequested;
            // No review client means no request, and reviewRequested stays false.
            if ((ReviewManager) configContext.reviewClient.getValue() != null) {
                TenantSettings tenantSettings = configContext.settingsSource.getTenantSettings();
                // Null tenant settings count as review disabled, and a missing preference counts
                // as false, so both must be explicitly true before a request is made.
                if ((tenantSettings != null ? tenantSettings.isAppReviewEnabled() : false)
                        && ((SharedPreferences) configContext.preferences.getValue()).getBoolean("user_is_good_to_review", false)) {
                    Analytics.logEvent("Review_Info_Requested");
                    ReviewManager reviewClient = (ReviewManager) configContext.reviewClient.getValue();
                    if (reviewClient != null) {
                        Task result = reviewClient.requestReviewFlow();

                        if (result != null) {
                            result.addOnCompleteListener(new ReviewFlowListener(configContext, 0));
                        }
                    }

                    // Set to true once both settings allow it, even if the client or its task
                    // turns out null, so the request is not retried on later resumes.
                    reviewRequested = true;
                } else {
                    reviewRequested = false;
                }
            } else {
                reviewRequested = false;
            }

            // A false result leaves the check open for the next resume; a true one blocks further
            // requests until setUpViews resets the flag.
            presenter.reviewRequested = reviewRequested;
        }

        SecretDjPresenter2 eventPresenter = (SecretDjPresenter2) this.getPresenter();
        // ValidateEvent is the type validateCheckInStatus subscribes to; it is posted first, ahead
        // of the three empty events.
        ValidateEvent validateEvent = new ValidateEvent();
        AppEventBus eventBus = eventPresenter.eventBus;
        eventBus.post(validateEvent);
        eventBus.post(new EmptyEventA());
        eventBus.post(new EmptyEventB());
        eventBus.post(new EmptyEventC());
        ((MainActivity) this.requireActivity()).currentView.setValue(this);
        // Disposing the previous handle before building a new one keeps repeated resumes from
        // stacking subscriptions.
        Disposable disposable = this.anchorLocationsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.anchorLocationsDisposable = null;
        PermissionsViewModel permissionsVM = this.anchorLocationsManager;
        if (permissionsVM == null) {
            RuntimeChecks.throwUninitialized("anchorLocationsManager");
        }

        // The permissions chain starts from this completable and is scheduled and observed on the
        // view model's own scheduler.
        Completable complete = io.reactivex.internal.operators.completable.n_2.c;
        Scheduler scheduler = permissionsVM.scheduler;
        Completable scheduled = complete.subscribeOn(scheduler).observeOn(scheduler);
        PermissionResultCallback resultCallback = new PermissionResultCallback(permissionsVM, 4);
        // The callback runs on subscription and the flow function is chained after it; completion
        // and errors both go to the default action and consumer, so nothing is handled here.
        Completable mapped = scheduled.doOnSubscribe(new FunctionWrapper(resultCallback, 14));
        CheckInFlowFunction flowFunction = new CheckInFlowFunction(permissionsVM, 1);
        Completable locationsCompletable = new io.reactivex.internal.operators.completable.c_2(mapped, 1, flowFunction);
        io.reactivex.functions.Action defaultAction = RuntimeChecks.defaultAction;
        io.reactivex.functions.Consumer defaultConsumer = RuntimeChecks.defaultConsumer;
        Disposable locationsSubscription = locationsCompletable.subscribe(defaultAction, defaultConsumer);
        disposables.add(locationsSubscription);
        // Stored both in the shared disposables and in its own field, so onPause can dispose it
        // alone.
        this.anchorLocationsDisposable = locationsSubscription;
        disposable = this.locationDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.locationDisposable = null;
        SecretDjPresenter2 locationPresenter = (SecretDjPresenter2) this.getPresenter();
        // The presenter's location stream passes through LocationStreamStep 0, the location event
        // mapper, and steps 1 and 2 as side-effect consumers, all bound to the same presenter.
        Observable locations = locationPresenter.locationHelper.observe();
        LocationStreamStep selectStep = new LocationStreamStep(locationPresenter, 0);
        FunctionAdapter selectAdapter = new FunctionAdapter(selectStep, 20);
        io.reactivex.internal.operators.mixed.h_2 switched = new io.reactivex.internal.operators.mixed.h_2(locations,
                selectAdapter, false, 1);
        SeEventMapper mapper = SeEventMapper.LOCATION_MAPPER;
        FunctionAdapter mapAdapter = new FunctionAdapter(mapper, 21);
        d1_2 mappedLocations = new d1_2(switched, mapAdapter, 0);
        LocationStreamStep firstStep = new LocationStreamStep(locationPresenter, 1);
        FunctionConsumer firstConsumer = new FunctionConsumer(firstStep, 10);
        io.reactivex.internal.operators.observable.x_2 firstStage = new io.reactivex.internal.operators.observable.x_2(
                mappedLocations, firstConsumer, defaultConsumer, defaultAction);
        LocationStreamStep secondStep = new LocationStreamStep(locationPresenter, 2);
        FunctionConsumer secondConsumer = new FunctionConsumer(secondStep, 11);
        // subscribeSafely attaches two CarouselCallbacks bound to this fragment, with ints 0 and
        // 1, to the finished location stream.
        Disposable locationSubscription = Extensions.subscribeSafely(
                new io.reactivex.internal.operators.observable.x_2(firstStage, secondConsumer, defaultConsumer, defaultAction),
                new CarouselCallback(this, 0), new CarouselCallback(this, 1));
        disposables.add(locationSubscription);
        this.locationDisposable = locationSubscription;
        disposable = this.checkInPromptDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.checkInPromptDisposable = null;
        // The check-in prompt chain repeats the permissions pattern with the prompt manager's
        // scheduler, PromptFlowFunction on subscribe and AnchorTimerAction chained after.
        AnchorCheckInManager anchorPromptManager = this.anchorCheckInAutoPromptManager;
        if (anchorPromptManager == null) {
            RuntimeChecks.throwUninitialized("anchorCheckInAutoPromptManager");
        }

        Scheduler promptScheduler = anchorPromptManager.scheduler;
        Completable promptCompletable = complete.subscribeOn(promptScheduler).observeOn(promptScheduler);
        PromptFlowFunction promptFunction = new PromptFlowFunction(anchorPromptManager, 1);
        Completable promptMapped = promptCompletable.doOnSubscribe(new FunctionWrapper(promptFunction, 9));
        AnchorTimerAction timerAction = new AnchorTimerAction(anchorPromptManager, 1);
        Disposable promptSubscription = new io.reactivex.internal.operators.completable.c_2(promptMapped, 1, timerAction)
                .subscribe(defaultAction, defaultConsumer);
        disposables.add(promptSubscription);
        this.checkInPromptDisposable = promptSubscription;
    }

    /**
     * Shows the event's balance formatted with the tenant config, skipped while balanceView is
     * unbound.
     */
    @Subscribe
    public final void onUserBalanceChanged(UserBalanceEvent event) {
        TextView balance = this.balanceView;
        if (balance != null) {
            NumberFormat numberFormat = CurrencyFormat.numberFormat;
            TenantConfig config = this.getConfigDataManager();
            double amount = event.balance;
            String formatted = CurrencyFormat.format(config, amount);
            balance.setText(formatted);
        }

    }

    /**
     * After updating the item factory, posts TabEvents in this order: MARKETING, PRIMARY_ACTION,
     * AWARDS.
     */
    @Subscribe
    public final void onUserCheckInStatusChanged(CheckInChangedEvent event) {
        this.getModuleItemFactory().updateCheckInStatus(event.checkIn);
        this.getEventBus().post(new TabEvent(TabState.MARKETING));
        this.getEventBus().post(new TabEvent(TabState.PRIMARY_ACTION));
        this.getEventBus().post(new TabEvent(TabState.AWARDS));
    }

    /**
     * Reloads the avatar from the avatar manager when user data changes, if the view is bound.
     */
    @Subscribe
    public final void onUserDataUpdated(UserChangedEvent event) {
        ImageView avatar = this.avatarView;
        if (avatar != null) {
            AvatarPicker picker = this.avatarManager;
            if (picker == null) {
                RuntimeChecks.throwUninitialized("avatarManager");
            }

            picker.loadAvatar(avatar);
        }

    }

    /**
     * The screen supplies no title.
     */
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final MvpView getMvpView() {
        return this.fragment;
    }

    /**
     * Both tab and pay-at-table CTAs become active only when the event carries an order; their
     * active text is set either way, so a null order still sets the text but deactivates them.
     */
    @Subscribe
    public final void userTabChanged(UserTabChangedEvent event) {
        ModuleItemFactory itemFactory = this.getModuleItemFactory();
        OrderV4 order = event.order;
        boolean hasOrder = order != null;
        CTAItemView tabCta = itemFactory.tabCta;
        if (tabCta != null) {
            tabCta.setActive(hasOrder);
            tabCta.setActiveText(itemFactory.context.getString(R.string.cta_tab_active));
        }

        itemFactory = this.getModuleItemFactory();
        hasOrder = order != null;
        CTAItemView payAtTableCta = itemFactory.payAtTableCta;
        if (payAtTableCta != null) {
            payAtTableCta.setActive(hasOrder);
            payAtTableCta.setActiveText(itemFactory.context.getString(R.string.cta_pay_at_table_active));
        }

    }

    /**
     * Reads the current status from the user manager instead of the event, so any ValidateEvent
     * triggers a fresh check.
     */
    @Subscribe
    public final void validateCheckInStatus(ValidateEvent event) {
        this.getModuleItemFactory().updateCheckInStatus(this.getUserManager().getCheckInStatus());
    }

    /**
     * Binds the views looked up by id, sets images, click handlers and the balance area, then
     * writes a boolean preference and clears the review flag.
     */
    @Override
    public final void setUpViews() {
        this.avatarView = (ImageView) this.requireView().findViewById(R.id.avatar);
        this.balanceView = (TextView) this.requireView().findViewById(R.id.accBalanceTv);
        this.balanceContainer = this.requireView().findViewById(R.id.accBalanceContainer);
        this.retryButton = (Button) this.requireView().findViewById(R.id.retryBtn);
        this.loadingIndicator = (ProgressBar) this.requireView().findViewById(R.id.loading_indicator);
        this.getTopUpHelper().bindTopUpButton((TextView) this.requireView().findViewById(R.id.topUpBtn));
        // Each background prefers the key with the _android suffix and falls back to the plain key
        // when the UI settings lack it.
        ImageView topBackground = (ImageView) this.requireView().findViewById(R.id.topBackgroundImage);
        if (topBackground != null) {
            topBackground.setImageDrawable(this.getUiSettings().hasDrawable("title_brand_image_android")
                    ? this.getUiSettings().getDrawable("title_brand_image_android")
                    : this.getUiSettings().getDrawable("title_brand_image"));
        }

        ImageView imgBackground = (ImageView) this.requireView().findViewById(R.id.backgroundImage);
        if (imgBackground != null) {
            imgBackground.setImageDrawable(this.getUiSettings().hasDrawable("simple_anchor_background_android")
                    ? this.getUiSettings().getDrawable("simple_anchor_background_android")
                    : this.getUiSettings().getDrawable("simple_anchor_background"));
        }

        // Retry, avatar and balance container get ActionClickListeners bound to this fragment with
        // ints 5, 6 and 7.
        View btnRetry = this.retryButton;
        if (btnRetry != null) {
            btnRetry.setOnClickListener(new ActionClickListener(this, 5));
        }

        ImageView avatar = this.avatarView;
        if (avatar != null) {
            AvatarPicker picker = this.avatarManager;
            if (picker == null) {
                RuntimeChecks.throwUninitialized("avatarManager");
            }

            picker.loadAvatar(avatar);
            avatar.setOnClickListener(new ActionClickListener(this, 6));
        }

        // The balance logic runs only when both the container and the text view exist in the
        // inflated layout.
        if (this.balanceContainer != null && this.balanceView != null) {
            PaymentTypeResolver resolver = this.paymentModeManager;
            if (resolver == null) {
                RuntimeChecks.throwUninitialized("paymentModeManager");
            }

            PaymentType prepay = PaymentType.PREPAY;
            // The balance is only shown for prepaid, signed-in users with a defined loyalty setup
            if (resolver.paymentMode == prepay && this.getUserManager().isSignedIn()
                    && this.getConfigDataManager().getLoyaltyConfigStatus() != ConfigStatus.UNDEFINED) {
                View container = this.balanceContainer;
                if (container != null) {
                    Extensions.setVisible(container, true);
                }

                container = this.balanceContainer;
                if (container != null) {
                    container.setOnClickListener(new ActionClickListener(this, 7));
                }

                TextView balance = this.balanceView;
                if (balance != null) {
                    NumberFormat numberFormat = CurrencyFormat.numberFormat;
                    TenantConfig config = this.getConfigDataManager();
                    User user = this.getUserManager().getUser();
                    // A missing user shows a formatted balance of 0.0.
                    balance.setText(CurrencyFormat.format(config, user != null ? user.getBalance() : 0.0));
                }
            } else {
                View container = this.balanceContainer;
                if (container != null) {
                    Extensions.setVisible(container, false);
                }
            }
        }

        SecretDjPresenter2 presenter = (SecretDjPresenter2) this.getPresenter();
        StorageHelper storage = presenter.storage;
        // A BooleanPrefWriter writes true to storage through MainThread.execute.
        MainThread.execute(new BooleanPrefWriter(storage, true, 5));
        // Clearing the flag lets the next onResume request a review again.
        presenter.reviewRequested = false;
    }

    /**
     * Logs the pull, resets the layout through the presenter, and gives the swipe layout to both
     * RefreshOrErrorAction and PaymentOrder so the refresh chain can act on it; the final result
     * goes to the default consumers.
     */
    @Override
    public final void onPullToRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        Analytics.logEvent("Anchor_Screen_Pull_To_Refresh");
        io.reactivex.internal.operators.single.h_2 reset = this.getPresenter().resetLayout();
        RefreshOrErrorAction actionHandler = new RefreshOrErrorAction(0, swipeRefreshLayout);
        FunctionConsumer resetConsumer = new FunctionConsumer(actionHandler, 9);
        io.reactivex.internal.operators.single.h_2 handled = new io.reactivex.internal.operators.single.h_2(reset,
                resetConsumer, 3);
        PaymentOrder paymentOrder = new PaymentOrder(1, swipeRefreshLayout);
        Single refresh = new io.reactivex.internal.operators.maybe.i_2(handled, 5, paymentOrder);
        io.reactivex.functions.Consumer consumer = RuntimeChecks.defaultConsumer;
        Disposable disposable = refresh.subscribe(consumer, consumer);
        disposables.add(disposable);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}

/*
 * Keeps the state behind the anchor screen's automatic check-in prompt and asks for fresh location
 * fixes for it. The constructor creates shared state flows for a pending check-in, whether the
 * prompt was shown, whether the dialog is visible, and a request count. It then adds observers to
 * the process and activity lifecycles and launches three coroutines in the activity's lifecycle
 * scope that work on this state. refresh starts at most one location request at a time and counts
 * it in countState. An anchor-refresh event from the bus starts a DelayedTrueEmitter for the
 * check-in controller on a background dispatcher.
 */
package app.checkin;

import androidx.appcompat.app.AppCompatActivity;
import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManager$1;
import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManager$processLifecycleListener$1;

import com.squareup.otto.Subscribe;
import app.events.AnchorRefreshFinishedEvent;
import flows.MappedFlow;
import navigation.AppNavigator;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.events.EventBus;
import app.coroutines.ParcelWriter;

public final class AnchorCheckInManager {

    /**
     * Added to the process-wide lifecycle in the constructor and built with this manager, so its
     * callbacks can reach the manager's fields.
     */
    public final AnchorCheckInAutoPromptManager$processLifecycleListener$1 processLifecycleListener;
    /**
     * Starts false; callers read it through getStateFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow checkInPending;
    /**
     * Starts false; callers read it through getFilterFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow autoPromptShown;
    /**
     * Starts at 0; refresh adds one for each location request it starts.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow countState;
    /**
     * A MappedFlow over countState, built after countState exists.
     */
    public final MappedFlow countFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow dialogVisible;
    public final PermissionsViewModel anchorLocationsManager;
    public final Scheduler scheduler;
    /**
     * Holds the subscriptions of the requests that refresh starts. It sits inside disposables, so
     * disposing that outer container ends them too.
     */
    public final io.reactivex.disposables.CompositeDisposable retryDisposables;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final CheckInController checkInManager;
    public final AppCompatActivity lifecycleOwner;
    public final EventBus bus;
    public final LocationHolder currentSession;
    public final AppNavigator navigationCallback;
    public final TenantConfig configDataManager;
    public final ResourceHelper resourceManager;
    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    /**
     * Gate that keeps refresh to one running request; refresh sets it true with compareAndSet.
     */
    public final AtomicBoolean isRunning;
    // Whether the app process is in the foreground; the process lifecycle listener pushes each change.
    public final io.reactivex.subjects.BehaviorSubject<Boolean> appInForeground = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);

    public AnchorCheckInManager(AppCompatActivity lifecycleOwner, PermissionsViewModel anchorLocationsManager, LocationHolder currentSession, TenantConfig configDataManager, CheckInController checkInManager, PepperRepository sdkHelper, EventBus bus, AppNavigator navigationCallback, ResourceHelper resourceManager, StorageHelper storageHelper) {
        super();

        this.lifecycleOwner = lifecycleOwner;
        this.anchorLocationsManager = anchorLocationsManager;
        this.currentSession = currentSession;
        this.configDataManager = configDataManager;
        this.checkInManager = checkInManager;
        this.sdkHelper = sdkHelper;
        this.bus = bus;
        this.navigationCallback = navigationCallback;
        this.resourceManager = resourceManager;
        this.storageHelper = storageHelper;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.CompositeDisposable retryDisposables = new io.reactivex.disposables.CompositeDisposable();
        // Nesting retryDisposables in disposables means one dispose call on the outer container
        // reaches every request subscription.
        this.disposables.add(retryDisposables);
        this.retryDisposables = retryDisposables;
        // Schedulers.single is one shared worker thread, so work scheduled on it runs one task at
        // a time, in order.
        Scheduler singleScheduler = Schedulers.single();
        this.scheduler = singleScheduler;
        this.countState = ParcelWriter.mutableStateFlow(0);
        this.processLifecycleListener = new AnchorCheckInAutoPromptManager$processLifecycleListener$1(this);
        // One Boolean.FALSE seeds all three boolean flows, so prompt shown, check-in pending and
        // dialog visible all start false.
        Boolean initialValue = Boolean.FALSE;
        this.autoPromptShown = ParcelWriter.mutableStateFlow(initialValue);
        this.checkInPending = ParcelWriter.mutableStateFlow(initialValue);
        this.countFlow = new MappedFlow(this.countState, 14);
        this.dialogVisible = ParcelWriter.mutableStateFlow(initialValue);
        this.isRunning = new AtomicBoolean(false);
        // addObserver brings a new observer up to the current lifecycle state at once. It
        // therefore comes after every field is set, because the listener may read them straight
        // away.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this.processLifecycleListener);
        lifecycleOwner.getLifecycle().addObserver(new AnchorCheckInAutoPromptManager$1(this));
        // All three coroutines use the activity's lifecycleScope, so they are cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStateCollector(this));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumedStateTask(this));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumedStateObserver(this));
    }

    /**
     * The bus calls this only while this instance is registered on it. The launched work runs on
     * Dispatchers.Default inside the activity's lifecycle scope, so it stops with the activity.
     */
    @Subscribe
    public final void onAnchorRefreshFinishedEvent(AnchorRefreshFinishedEvent event) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), kotlinx.coroutines.Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DelayedTrueEmitter(this.checkInManager));
    }

    /** The location holder as a flow of its latest fix (an Optional of the location). */
    public final kotlinx.coroutines.flow.Flow getSessionFlow() {
        // asFlow subscribes to the Rx stream when the flow is collected and disposes it when
        // collection is cancelled.
        return kotlinx.coroutines.rx2.RxConvertKt.asFlow(this.currentSession.getLocationUpdates());
    }

    /** Whether the automatic check-in prompt was already shown (autoPromptShown, read as filterFlow). */
    public final kotlinx.coroutines.flow.StateFlow getFilterFlow() {
        return this.autoPromptShown;
    }

    /** Whether a check-in can be offered (checkInPending, read as stateFlow). */
    public final kotlinx.coroutines.flow.StateFlow getStateFlow() {
        return this.checkInPending;
    }

    /**
     * Run on each resume: asks for a fresh location fix while the location permission is held. Only
     * one request runs at a time (isRunning); countState counts it until it ends either way. A
     * failed request (location settings off) is dropped: the next resume asks again.
     */
    public final void refresh() {
        LocationProvider provider = this.anchorLocationsManager.locationUpdatesManager;
        // Without the location permission it returns before touching the flag. Otherwise
        // compareAndSet turns false into true atomically, so of two callers racing here only one
        // goes on.
        if (!provider.hasLocationPermissions() || !this.isRunning.compareAndSet(false, true)) {
            return;
        }
        // A read-modify-write of the flow value, for example 0 becomes 1 when the first request
        // starts.
        this.countState.setValue(((Number) this.countState.getValue()).intValue() + 1);
        // Both FlagResetTask actions (types 0 and 1) run once the request succeeds, fails or is
        // disposed. The error consumer is present so a failure is consumed here and does not reach
        // RxJava's global error handler.
        this.retryDisposables.add(provider.requestLocationUpdates(false)
                .doFinally(new FlagResetTask(this, 0)).doFinally(new FlagResetTask(this, 1))
                .subscribe(result -> { }, error -> { }));
    }
}

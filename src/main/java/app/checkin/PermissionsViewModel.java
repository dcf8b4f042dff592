package app.checkin;

import app.base.BaseActivity;
import com.elnono.tenants.tenantname.managers.AnchorLocationsManager$lifecycleListener$1;
import flowhelpers.FlowHelpers;
import flows.MappedFlow;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import app.pat.RxLambdaAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import parcels.ParcelWriter;

/**
 * Holds permission and location state as state flows and derives one combined flag from them.
 */
public final class PermissionsViewModel {

    public final PermissionRequestManager permissionsManager;

    public final ResourceHelper resourceManager;

    public final LocationProvider locationUpdatesManager;

    public final Scheduler singleScheduler;
    /** singleScheduler under the name the anchor screen reads it by. */
    public final Scheduler scheduler;

    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final kotlinx.coroutines.flow.MutableStateFlow _lastLocation;

    public final kotlinx.coroutines.flow.StateFlow lastLocationFlow;
    /** The last location's state under the name the anchor check-in's tick step reads it by. */
    public final kotlinx.coroutines.flow.StateFlow currentValue;

    public final kotlinx.coroutines.flow.MutableStateFlow _pendingRequest;

    public final kotlinx.coroutines.flow.MutableStateFlow _retryCount;

    public final kotlinx.coroutines.flow.MutableStateFlow permissionResult;

    public final kotlinx.coroutines.flow.StateFlow permissionResultFlow;

    public final kotlinx.coroutines.flow.MutableStateFlow deviceState;

    public final kotlinx.coroutines.flow.Flow combinedState;

    public PermissionsViewModel(BaseActivity lifecycleOwner, PermissionRequestManager permissionsManager, ResourceHelper resourceManager, LocationProvider locationUpdatesManager) {
        this.permissionsManager = permissionsManager;
        this.resourceManager = resourceManager;
        this.locationUpdatesManager = locationUpdatesManager;
        // The lifecycle listener reads the same two under these names, possibly from within
        // addObserver below, so they are set first.
        this.permissions = permissionsManager;
        this.resources = resourceManager;
        Scheduler single = io.reactivex.schedulers.Schedulers.single();
        this.singleScheduler = single;
        this.scheduler = single;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // The last location and the pending request start as null, and the retry count starts at
        // 0.
        this._lastLocation = ParcelWriter.mutableStateFlow(null);
        this.lastLocationFlow = FlowHelpers.asStateFlow(this._lastLocation);
        this.currentValue = this.lastLocationFlow;
        this._pendingRequest = StateFlowKt.MutableStateFlow(null);
        this._retryCount = StateFlowKt.MutableStateFlow(0);
        this.permissionResult = StateFlowKt.MutableStateFlow(null);
        this.permissionResultFlow = FlowHelpers.asStateFlow(this.permissionResult);
        this.deviceState = ParcelWriter.mutableStateFlow(null);

        // The four sources feed CombinedFlagsLambda's flags in this order. The result is true only
        // when all four are true, and distinctUntilChanged drops repeated values.
        this.combinedState = FlowHelpers.distinctUntilChanged(FlowHelpers.combine(FlowHelpers.asStateFlow(this._pendingRequest), this.permissionResultFlow, FlowHelpers.asStateFlow(this.deviceState), new MappedFlow(this._retryCount, 15), new CombinedFlagsLambda(null)));
        final AnchorLocationsManager$lifecycleListener$1 lifecycleListener = new AnchorLocationsManager$lifecycleListener$1(this);
        // The listener holds this view model and is registered on the activity's lifecycle.
        lifecycleOwner.getLifecycle().addObserver(lifecycleListener);
        final PermissionResultCallback callback = new PermissionResultCallback(this, 0);
        final RxLambdaAdapter consumer = new RxLambdaAdapter(callback, 15);
        final Disposable disposable = locationUpdatesManager.resultSubject.subscribe(consumer);

        // Kept in disposables, so clearing them stops handling of location results.
        this.disposables.add(disposable);
        // Both collectors run in the scope taken from the activity and hold this view model.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationStateCollector(lifecycleOwner, this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionGrantCollector(lifecycleOwner, this, null));
    }

    /** permissionsManager, under the name the lifecycle listener reads it by. */
    public final PermissionRequestManager permissions;

    /** resourceManager, under the name the lifecycle listener reads it by. */
    public final ResourceHelper resources;

    /**
     * Whether the activity is resumed, as the lifecycle listener reports it: true on resume, false
     * on pause. Each value is stored in _pendingRequest, the first of the combined flags.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> resumed = io.reactivex.subjects.PublishSubject.create();

    /**
     * Whether location permission is granted, as the lifecycle listener reads it on each resume
     * and after its request. Each value is stored in permissionResult, the second combined flag.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> locationPermissionGranted = io.reactivex.subjects.PublishSubject.create();

    {
        resumed.subscribe(this::storeResumed);
        locationPermissionGranted.subscribe(this::storePermissionGranted);
    }

    private void storeResumed(Boolean resumed) {
        this._pendingRequest.setValue(resumed);
    }

    private void storePermissionGranted(Boolean granted) {
        this.permissionResult.setValue(granted);
    }
}

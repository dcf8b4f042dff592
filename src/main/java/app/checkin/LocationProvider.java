package app.checkin;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager$1;
import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.basket.ui.MultiCallback;
import app.pepper.support.LocationHolder;
import app.pepper.support.RxFunctionAdapter;
import app.rpc.RpcServiceAdapter;
import app.ui.MultiActionLambda;
import app.view.Optional;
import checks.NullChecks;
import compat.CompatActivity;
import events.ActivityResultEvent;
import events.LocationChangedEvent;
import handlers.EventHandler;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import locationapi.LocationRequestBuilder;
import locationapi.LocationSettingsRequestBuilder;
import locationapi.RequestBatch;
import playservices.PlayServicesClient;
import settings.SettingsFunction;
import taskcalls.TaskCallBuilder;
import tasks.PlayTask;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.otto.Bus;

/**
 * Asks the activity's Play services clients for location settings and last-known fixes, and
 * publishes only fixes that are not older than the stored one.
 */
public final class LocationProvider {
    /**
     * Holds the observer waiting for the settings dialog result. While it is set,
     * requestLocationUpdates fails at once, and onActivityResult resets it.
     */
    public Reference pendingResult;
    public final CompatActivity lifecycleOwner;
    public final ActivityClients apiClientManager;
    public final PermissionsManager permissionsManager;
    public final Bus eventBus;
    public final LocationHolder currentSession;
    public final ResourceHelper resourceManager;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final io.reactivex.disposables.CompositeDisposable pendingDisposables;
    public final io.reactivex.subjects.PublishSubject resultSubject;

    public LocationProvider(CompatActivity lifecycleOwner, ActivityClients googleApiClientManager, PermissionsManager permissionsManager, Bus eventBus, LocationHolder currentSession, ResourceHelper resourceManager) {
        Intrinsics.checkNotNullParameter(googleApiClientManager, "googleApiClientManager");
        Intrinsics.checkNotNullParameter(permissionsManager, "permissionsManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(currentSession, "currentSession");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.lifecycleOwner = lifecycleOwner;
        this.apiClientManager = googleApiClientManager;
        this.permissionsManager = permissionsManager;
        this.eventBus = eventBus;
        this.currentSession = currentSession;
        this.resourceManager = resourceManager;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.CompositeDisposable pending = new io.reactivex.disposables.CompositeDisposable();
        this.disposables.add(pending);
        this.pendingDisposables = pending;
        this.resultSubject = io.reactivex.subjects.PublishSubject.create();
        lifecycleOwner.getLifecycle().addObserver(new LocationUpdatesManager$1(this));
    }

    /**
     * Only one settings request may be in flight: while pendingResult is non-null, the returned
     * Single fails with the R.string.error_abstract message and nothing is sent.
     */
    public final Single requestLocationUpdates(boolean enableHighAccuracy) {
        Single single;
        if (this.pendingResult == null) {
            LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder();
            // 5000 ms interval is 5 s between updates; 10.0f is the minimum distance between
            // reported fixes.
            locationRequestBuilder.interval = 5000L;
            locationRequestBuilder.minDistance = 10.0f;
            // 100 is the value of LocationRequest.PRIORITY_HIGH_ACCURACY.
            locationRequestBuilder.priority = 100;
            LocationRequest locationRequest = locationRequestBuilder.build();
            ActivityClients googleApiManager = this.apiClientManager;

            ArrayList requests = new LocationSettingsRequestBuilder().requests;
            requests.add(locationRequest);
            // The settings check covers only this one request.
            RequestBatch request = new RequestBatch(requests, false, false);
            PlayServicesClient apiClient = googleApiManager.settingsClient;
            TaskCallBuilder apiRequestBuilder = new TaskCallBuilder();
            apiRequestBuilder.executor = new MultiCallback(0, request);
            apiRequestBuilder.methodKey = 2426;
            PlayTask apiResponse = apiClient.doCall(0, apiRequestBuilder.build());
            // Throws at once if the client returned no task.
            Intrinsics.checkNotNullExpressionValue(apiResponse, "checkLocationSettings(...)");
            Single apiResult = com.google.android.gms.internal.measurement.g3_2.Z(apiResponse, googleApiManager.activity);
            RxFunctionAdapter checkResponseAction = new RxFunctionAdapter(SettingsFunction.CHECK_RESPONSE, 27);
            io.reactivex.internal.operators.single.m_2 checkResult = new io.reactivex.internal.operators.single.m_2(apiResult, checkResponseAction, 1);

            // The steps run in this order: check the settings response, then the step built with
            // enableHighAccuracy, then the LocationProviderAction(this, 0) callback.
            MultiActionLambda requestLocationSettingsAction = new MultiActionLambda(this, enableHighAccuracy, 10);
            RxFunctionAdapter startSettingsAction = new RxFunctionAdapter(requestLocationSettingsAction, 28);
            io.reactivex.internal.operators.single.m_2 startResult = new io.reactivex.internal.operators.single.m_2(checkResult, startSettingsAction, 2);

            LocationProviderAction predicate = new LocationProviderAction(this, 0);
            RxCallbackAdapter startResultAction = new RxCallbackAdapter(predicate, 14);
            io.reactivex.internal.operators.single.h_2 requestResult = new io.reactivex.internal.operators.single.h_2(startResult, startResultAction, 3);
            single = requestResult;
        } else {
            single = Single.error(new PepperError(this.resourceManager.getString(R.string.error_abstract)));
        }
        return single;
    }

    /**
     * Emits nothing when coarse location permission is missing or when the client throws
     * SecurityException, so callers must handle an empty Maybe.
     */
    public final Maybe getLastKnownLocation() {
        Maybe internalMaybe;
        String[] requiredPermissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        if (this.permissionsManager.hasAllPermissions(requiredPermissions)) {
            ActivityClients googleApiManager = this.apiClientManager;
            try {
                PlayServicesClient apiClient = googleApiManager.locationClient;
                TaskCallBuilder apiRequestBuilder = new TaskCallBuilder();
                apiRequestBuilder.executor = RpcServiceAdapter.LAST_LOCATION;
                apiRequestBuilder.methodKey = 2414;
                PlayTask apiResponse = apiClient.doCall(0, apiRequestBuilder.build());
                Intrinsics.checkNotNullExpressionValue(apiResponse, "getLastLocation(...)");
                Single apiResult = com.google.android.gms.internal.measurement.g3_2.Z(apiResponse, googleApiManager.activity);
                io.reactivex.internal.operators.maybe.d_2 checkError = new io.reactivex.internal.operators.maybe.d_2(2, apiResult);
                ResultMapper toLocation = NullChecks.lastLocationMapper;
                io.reactivex.internal.operators.maybe.f_2 locationResult = new io.reactivex.internal.operators.maybe.f_2(checkError, toLocation, 1);
                internalMaybe = locationResult;
            } catch (SecurityException e) {
                // The permission can still be refused at call time. Falling back to empty keeps
                // the chain, so the main-thread step below still attaches.
                internalMaybe = MaybeEmpty.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(internalMaybe);
            }
            // Successes are delivered on the Android main thread to LocationProviderAction(this,
            // 2). The other two slots get the no-op action.
            Scheduler mainThread = AndroidSchedulers.mainThread();
            io.reactivex.internal.operators.maybe.t_2 observeOnMainThread = new io.reactivex.internal.operators.maybe.t_2(internalMaybe, mainThread, 0);
            LocationProviderAction predicate = new LocationProviderAction(this, 2);
            RxCallbackAdapter locationUpdateAction = new RxCallbackAdapter(predicate, 15);
            io.reactivex.internal.functions.c_2 action = NullChecks.noOpAction;
            io.reactivex.internal.operators.maybe.v_2 result = new io.reactivex.internal.operators.maybe.v_2(observeOnMainThread, action, locationUpdateAction, action);
            internalMaybe = result;
        } else {
            Maybe empty = MaybeEmpty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(empty);
            internalMaybe = empty;
        }
        return internalMaybe;
    }

    /**
     * Needs both coarse and fine permission, while getLastKnownLocation checks coarse only.
     */
    public final boolean hasLocationPermissions() {
        String[] coarseLocationPermissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        return this.permissionsManager.hasAllPermissions(coarseLocationPermissions) && this.permissionsManager.hasAllPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Drops fixes older than the stored one and accepts equal times. With a stored time of 1000, a
     * fix at 999 is ignored and a fix at 1000 is published.
     */
    public final void updateLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        LocationHolder locationHolder = this.currentSession;
        Location lastKnownLocation = locationHolder.getLocation();
        boolean isNewer = lastKnownLocation == null || lastKnownLocation.getTime() <= location.getTime();
        if (!isNewer) {
            return;
        }
        Optional optional = new Optional(location);
        // The holder emits first, then LocationChangedEvent is posted on the bus.
        locationHolder.locationSubject.onNext(optional);
        LocationChangedEvent locationEvent = new LocationChangedEvent(location);
        this.eventBus.post(locationEvent);
    }

    @EventHandler
    public final void onActivityResult(ActivityResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Results for any request code other than 201 are ignored.
        if (event.requestCode != 201) {
            return;
        }
        // -1 is Activity.RESULT_OK; any other code counts as refused.
        boolean isOk = event.resultCode == -1;
        Reference pending = this.pendingResult;
        if (pending != null) {
            // The reference may already be cleared, so get() can return null. Then no result is
            // delivered, but the state below is still reset.
            io.reactivex.y_2 observer = (io.reactivex.y_2) pending.get();
            if (observer != null) {
                Boolean result = isOk;
                ((io.reactivex.internal.operators.single.a_2) observer).c(result);
            }
        }
        // Always reset, so a later requestLocationUpdates can start a new request.
        Reference pending2 = this.pendingResult;
        if (pending2 != null) {
            pending2.clear();
        }
        this.pendingResult = null;
    }
}

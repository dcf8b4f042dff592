/*
 * Wraps Play services location calls in RxJava for one activity. requestLocationUpdates checks the
 * device location settings and, when that check errors, resumes with a step built from this
 * provider. startResolution shows the system dialog and parks the Single's emitter in
 * pendingResult, and onActivityResult, delivered through the event bus, answers that emitter with
 * whether the user accepted. getLastKnownLocation reads the cached fix, and updateLocation pushes
 * newer fixes into the shared LocationHolder and posts them on the bus. A non-null pendingResult
 * marks a dialog in flight and blocks further requests until its result arrives.
 */
package app.checkin;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager$1;
import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.pepper.support.LocationHolder;
import app.pepper.support.RxFunctionAdapter;
import app.ui.MultiActionLambda;
import app.view.Optional;
import androidx.appcompat.app.AppCompatActivity;
import events.ActivityResultEvent;
import events.LocationChangedEvent;
import com.squareup.otto.Subscribe;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import settings.SettingsFunction;
import kotlin.jvm.internal.Intrinsics;
import checks.NullChecks;
import events.AppEventBus;

public final class LocationProvider {
    /**
     * Weak reference to the emitter waiting on the resolution dialog. It is set only between
     * startResolution and the matching onActivityResult, or until the dialog fails to start.
     * Because the reference is weak, an emitter that has been collected simply gets no answer.
     */
    public Reference pendingResult;
    public final AppCompatActivity lifecycleOwner;
    public final ActivityClients apiClientManager;
    public final PermissionRequestManager permissionsManager;
    public final AppEventBus eventBus;
    public final LocationHolder currentSession;
    public final ResourceHelper resourceManager;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final io.reactivex.disposables.CompositeDisposable pendingDisposables;
    public final io.reactivex.subjects.PublishSubject resultSubject;

    public LocationProvider(AppCompatActivity lifecycleOwner, ActivityClients googleApiClientManager, PermissionRequestManager permissionsManager, AppEventBus eventBus, LocationHolder currentSession, ResourceHelper resourceManager) {
        NullChecks.checkParameter(googleApiClientManager, "googleApiClientManager");
        NullChecks.checkParameter(permissionsManager, "permissionsManager");
        NullChecks.checkParameter(eventBus, "eventBus");
        NullChecks.checkParameter(currentSession, "currentSession");
        NullChecks.checkParameter(resourceManager, "resourceManager");
        this.lifecycleOwner = lifecycleOwner;
        this.apiClientManager = googleApiClientManager;
        this.permissionsManager = permissionsManager;
        this.eventBus = eventBus;
        this.currentSession = currentSession;
        this.resourceManager = resourceManager;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // pendingDisposables is added as a child of disposables, so disposing the parent also
        // disposes everything added to the pending set.
        io.reactivex.disposables.CompositeDisposable pending = new io.reactivex.disposables.CompositeDisposable();
        this.disposables.add(pending);
        this.pendingDisposables = pending;
        this.resultSubject = io.reactivex.subjects.PublishSubject.create();
        lifecycleOwner.getLifecycle().addObserver(new LocationUpdatesManager$1(this));
    }

    public final Single requestLocationUpdates(boolean enableHighAccuracy) {
        Single single;
        // A non-null pendingResult means a settings dialog is still open, so a second request
        // fails at once with the localized generic error instead of stacking another dialog.
        if (this.pendingResult == null) {
            // The request asks for updates every 5000 ms, only after the device moves at least 10
            // m, at priority 100, which Play services defines as high accuracy. enableHighAccuracy
            // is passed only to the fallback step below.
            LocationRequest.Builder locationRequestBuilder = new LocationRequest.Builder(5000L);
            locationRequestBuilder.setIntervalMillis(5000L);
            locationRequestBuilder.setMinUpdateDistanceMeters(10.0f);
            locationRequestBuilder.setPriority(100);
            LocationRequest locationRequest = locationRequestBuilder.build();
            ActivityClients googleApiManager = this.apiClientManager;

            LocationSettingsRequest.Builder requests = new LocationSettingsRequest.Builder();
            requests.addLocationRequest(locationRequest);
            LocationSettingsRequest request = requests.setAlwaysShow(false).setNeedBle(false).build();
            SettingsClient apiClient = googleApiManager.resolutionClient;
            // checkLocationSettings starts the check as soon as this method runs, not when the
            // returned Single is subscribed; the Single only attaches listeners to the Task.
            Task apiResponse = apiClient.checkLocationSettings(request);
            NullChecks.checkExpression(apiResponse, "checkLocationSettings(...)");
            // Listeners are registered against the activity, so Play services drops them when that
            // activity stops, and a late answer then never reaches the emitter.
            Single apiResult = Single.create(emitter -> apiResponse.addOnSuccessListener(googleApiManager.activity, emitter::onSuccess).addOnFailureListener(googleApiManager.activity, emitter::onError));
            RxFunctionAdapter checkResponseAction = new RxFunctionAdapter(SettingsFunction.CHECK_RESPONSE, 27);
            Single checkResult = apiResult.map(checkResponseAction);

            MultiActionLambda requestLocationSettingsAction = new MultiActionLambda(this, enableHighAccuracy, 10);
            RxFunctionAdapter startSettingsAction = new RxFunctionAdapter(requestLocationSettingsAction, 28);
            // A failed check (an error, not a false result) is replaced by the Single built from
            // this provider and enableHighAccuracy. The success handler then runs on whichever
            // result wins.
            Single startResult = checkResult.onErrorResumeNext(startSettingsAction);

            LocationUpdateHandler predicate = new LocationUpdateHandler(this, 0);
            RxCallbackAdapter startResultAction = new RxCallbackAdapter(predicate, 14);
            Single requestResult = startResult.doOnSuccess(startResultAction);
            single = requestResult;
        } else {
            single = Single.error(new PepperError(this.resourceManager.getString(R.string.error_abstract)));
        }
        return single;
    }

    public final Maybe getLastKnownLocation() {
        Maybe internalMaybe;
        String[] requiredPermissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        // Only coarse permission is required here; without it the result completes empty rather
        // than failing.
        if (this.permissionsManager.hasAllPermissions(requiredPermissions)) {
            ActivityClients googleApiManager = this.apiClientManager;
            try {
                FusedLocationProviderClient apiClient = googleApiManager.signInClient;
                Task apiResponse = apiClient.getLastLocation();
                Intrinsics.checkNotNullExpressionValue(apiResponse, "getLastLocation(...)");
                // A null cached location completes the Maybe empty rather than emitting null,
                // which RxJava forbids.
                Maybe apiResult = Maybe.create(emitter -> apiResponse.addOnSuccessListener(googleApiManager.activity, location -> { if (location != null) emitter.onSuccess(location); else emitter.onComplete(); }).addOnFailureListener(googleApiManager.activity, emitter::onError));
                internalMaybe = apiResult;
            } catch (SecurityException e) {
                internalMaybe = MaybeEmpty.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(internalMaybe, "INSTANCE");
            }
            // Everything downstream, including the success handler, receives the location on the
            // Android main thread.
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Maybe observeOnMainThread = internalMaybe.observeOn(mainThread);
            LocationUpdateHandler predicate = new LocationUpdateHandler(this, 2);
            RxCallbackAdapter locationUpdateAction = new RxCallbackAdapter(predicate, 15);
            Maybe result = observeOnMainThread.doOnSuccess(locationUpdateAction);
            internalMaybe = result;
        } else {
            Maybe empty = MaybeEmpty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(empty, "INSTANCE");
            internalMaybe = empty;
        }
        return internalMaybe;
    }

    public final boolean hasLocationPermissions() {
        String[] coarseLocationPermissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        // Both coarse and fine permissions must be held; coarse alone returns false.
        return this.permissionsManager.hasAllPermissions(coarseLocationPermissions) && this.permissionsManager.hasAllPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    public final void updateLocation(Location location) {
        NullChecks.checkParameter(location, "location");
        LocationHolder locationHolder = this.currentSession;
        Location lastKnownLocation = locationHolder.getLocation();
        // Older fixes are dropped by comparing fix times, and ties count as newer. Example: with a
        // stored time of 1000, an incoming 900 returns here, while 1000 or 1200 is published. With
        // nothing stored, any fix is accepted.
        boolean isNewer = lastKnownLocation == null || lastKnownLocation.getTime() <= location.getTime();
        if (!isNewer) {
            return;
        }
        Optional optional = new Optional(location);
        // Subscribers of the holder's subject see the fix before bus listeners get the
        // LocationChangedEvent.
        locationHolder.networkSubject.onNext(optional);
        LocationChangedEvent locationEvent = new LocationChangedEvent(location);
        this.eventBus.post(locationEvent);
    }

    @Subscribe
    public final void onActivityResult(ActivityResultEvent event) {
        NullChecks.checkParameter(event, "event");
        // 201 is the request code that startResolution passes to the dialog; results with other
        // codes are ignored here.
        if (event.requestCode != 201) {
            return;
        }
        // -1 is Activity.RESULT_OK, so the emitter gets true when the user accepted and false for
        // cancel or any other code.
        boolean isOk = event.resultCode == -1;
        Reference pending = this.pendingResult;
        if (pending != null) {
            io.reactivex.SingleEmitter observer = (io.reactivex.SingleEmitter) pending.get();
            if (observer != null) {
                Boolean result = isOk;
                observer.onSuccess(result);
            }
        }
        // The reference is cleared whether or not an emitter was still alive, so the next
        // requestLocationUpdates is not rejected.
        Reference pending2 = this.pendingResult;
        if (pending2 != null) {
            pending2.clear();
        }
        this.pendingResult = null;
    }

    /**
     * Shows the Play services dialog that resolves a failed settings check (status 6). The emitter
     * is held weakly as pendingResult until onActivityResult answers it for request code 201; a
     * dialog that cannot be started fails the emitter.
     */
    public final void startResolution(io.reactivex.SingleEmitter emitter, com.google.android.gms.common.api.ResolvableApiException error) {
        this.pendingResult = new java.lang.ref.WeakReference(emitter);
        try {
            error.startResolutionForResult(this.lifecycleOwner, 201);
        } catch (android.content.IntentSender.SendIntentException e) {
            this.pendingResult = null;
            emitter.onError(e);
        }
    }
}

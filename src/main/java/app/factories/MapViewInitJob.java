/*
 * Coroutine body that prepares a ready GoogleMap for a MapView. It installs the view's handler as
 * the map's click listener and copies the map's scroll-gesture setting into the view's
 * interceptEnabled field. Its create and invoke pair mirrors the other map jobs, building a fresh
 * instance per run that completes without suspending.
 */
package app.factories;

import android.os.Parcel;
import android.os.RemoteException;

import app.signup.ActionCallback;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapViewInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleMap map;
    public final MapView mapView;

    public MapViewInitJob(GoogleMap map, MapView mapView, Continuation continuation) {
        super(2, continuation);
        this.map = map;
        this.mapView = mapView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MapViewInitJob(map, mapView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MapViewInitJob mapViewInitJob = (MapViewInitJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapViewInitJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MapView mapView = this.mapView;
        // The handler is read when the job runs, not when it is launched, so a handler set in
        // between is the one installed.
        ActionCallback handler = mapView.handler;
        GoogleMap map = this.map;
        // Set the view's handler on the map delegate (transaction 28), or clear it
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null handler clears any earlier listener, so after this step the map's click
            // listener matches the view's handler.
            if (handler == null) {
                map.setOnMapClickListener(null);
            } else {
                map.setOnMapClickListener(handler);
            }
        } catch (RemoteException e) {
            // RemoteException is checked and invokeSuspend cannot declare it, so it is rethrown as
            // the unchecked RuntimeRemoteException and ends the coroutine.
            throw new RuntimeRemoteException(e);
        }
        UiSettings uiSettings = map.getUiSettings();
        // Read a flag from the UI settings delegate (transaction 12)
        boolean enabled;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            enabled = uiSettings.isScrollGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Records whether scroll gestures were enabled at the moment this job ran. Later changes
        // to the map's UiSettings are not copied here.
        mapView.interceptEnabled = enabled;
        return Unit.INSTANCE;
    }
}

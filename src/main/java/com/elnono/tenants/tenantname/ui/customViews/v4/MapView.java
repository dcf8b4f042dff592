/*
 * Wraps the Google Maps view so that map work can be requested at any time and runs once a
 * GoogleMap is available, driven by location events from an event bus. Nearby-locations and
 * user-location events each build a callback and pass it to getMapAsync2. If googleMap is already
 * held, getMapAsync2 launches the callback on a main-thread coroutine scope. Otherwise it queues
 * the callback in pendingCallbacks and asks the platform for the map. Subscription needs eventBus
 * assigned before the view attaches, and the attached flag pairs each register with one
 * unregister, while touch dispatch separately keeps parent views from taking drag gestures.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import app.signup.ActionCallback;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.checkin.Logger2;

import com.google.android.gms.maps.OnMapReadyCallback;

import app.location.MapLocationsCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;



import qd.NearbyLocationsEvent;
import qd.UserLocationEvent;


import app.ui.lifecycle.LifecycleAwareViewHelper;

import com.google.android.gms.maps.GoogleMap;

import basket.BasketItemLayoutSpec;

import app.factories.MapActionRunnable;
import app.factories.MapLocationCallback;
import app.factories.MapReadyCallback;
import app.factories.MapReadyJob;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import com.squareup.otto.Subscribe;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import p8.ParcelWriter;
import app.debugconfig.CommonUtils;
import qd.EventBus;

public final class MapView extends com.google.android.gms.maps.MapView {
    public static final int DEFAULT_VALUE = 0;
    public final ActionCallback handler;
    /**
     * When true, dispatchTouchEvent changes the parent's interception on press and release; the
     * constructor sets it to true.
     */
    public boolean interceptEnabled;
    /**
     * Assigned from outside; it must be non-null before attachment, or the subscriber methods
     * below receive no events.
     */
    public EventBus eventBus;
    public final HashMap cache;
    /**
     * True only while this view is registered on eventBus, so a detach unregisters at most once
     * per registration.
     */
    public boolean attached;
    /**
     * Callbacks waiting for a map. The lock that guards it in getMapAsync2 is MapView.class, which
     * every instance shares.
     */
    public final LinkedList pendingCallbacks;
    /**
     * Never assigned within this class; while it is null, every getMapAsync2 call takes the
     * queuing branch.
     */
    public GoogleMap googleMap;
    public final CoroutineScope scope;
    public View.OnClickListener mapClickListener;


    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.checkParameter(context, "context");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ParcelWriter.checkParallelism(1);
        // The main dispatcher keeps callbacks on the UI thread, and SupervisorJob stops one failed
        // job from cancelling the scope's other jobs.
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(SupervisorKt.SupervisorJob(null)));
        interceptEnabled = true;
        pendingCallbacks = new LinkedList();

        LifecycleAwareViewHelper lifecycleHelper = new LifecycleAwareViewHelper(
            this
            , new MapActionRunnable(this, 0)
            , new MapActionRunnable(this, 1)
            , new MapActionRunnable(this, 2)
            , new MapActionRunnable(this, 3)
            , new MapActionRunnable(this, 4)
            , new MapActionRunnable(this, 5)
        );

        this.cache = new HashMap();
        lifecycleHelper.registerWhenAttached();
        this.handler = new ActionCallback(26, this);
    }

    public final void getMapAsync2(OnMapReadyCallback callback) {
        Logger2.log("MapView", "getMapAsync() called");
        GoogleMap map = this.googleMap;
        if (map != null) {
            // The map is already held, so the callback is dispatched through the main dispatcher
            // as a coroutine rather than run inline.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapReadyJob(callback, map, null));
        } else {
            // Each call made without a map adds one entry and issues its own platform getMapAsync
            // request, so two early events queue two callbacks and two requests.
            synchronized (MapView.class) {
                this.pendingCallbacks.add(callback);
            }
            MapReadyCallback readyCallback = new MapReadyCallback(1, this);

            getMapAsync(readyCallback);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Keep the parent from intercepting touches while the map is being dragged
        if (this.interceptEnabled) {
            Integer action;
            if (event != null) {
                action = event.getAction();
            } else {
                action = null;
            }

            // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; a null event gives a null action
            // and skips both branches.
            if (action != null && action == 0) {
                ViewParent downParent = this.getParent();
                if (downParent != null) {
                    downParent.requestDisallowInterceptTouchEvent(true);
                    return super.dispatchTouchEvent(event);
                }
            } else if (action != null && action == 1) {
                ViewParent upParent = this.getParent();
                if (upParent != null) {
                    upParent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If eventBus is still null here, the view stays unsubscribed until a later attach, even
        // if eventBus is assigned in between.
        if (this.eventBus != null) {
            this.attached = true;
            EventBus bus = this.eventBus;
            bus.register(this);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.attached) {
            EventBus bus = this.eventBus;
            if (bus != null) {
                this.attached = false;
                bus.unregister(this);
            }
        }

    }

    @Subscribe
    public final void onNearbyLocationsUpdatedEvent(NearbyLocationsEvent event) {
        CommonUtils.checkParameter(event, "event");
        Logger2.log("MapView", "onNearbyLocationsUpdatedEvent");
        List eventLocations = event.locations;
        // A null list is swapped for BasketItemLayoutSpec.EMPTY, so the size log and the emptiness
        // check need no null test; only a non-empty list reaches the map.
        List performanceNearbyLocations = eventLocations != null ? eventLocations : BasketItemLayoutSpec.EMPTY;
        Logger2.log("MapView", "onDataReady() called with: locations = " + performanceNearbyLocations.size());
        if (!performanceNearbyLocations.isEmpty()) {
            this.getMapAsync2(new MapLocationsCallback(this, performanceNearbyLocations, 1));
        }
    }

    @Subscribe
    public final void onUserLocationUpdatedEvent(UserLocationEvent event) {
        CommonUtils.checkParameter(event, "event");
        Logger2.log("MapView", "onUserLocationUpdatedEvent");
        Location userLocation = event.location;
        Logger2.log("MapView", "onUserLocationReady() called with: hasLocation = " + (userLocation != null));
        if (userLocation != null) {
            // The coordinates are copied out now, so a callback that waits for the map still uses
            // the position from this event.
            double latitude = userLocation.getLatitude();
            double longitude = userLocation.getLongitude();
            this.getMapAsync2(new MapLocationCallback(this, latitude, longitude));
        }

    }

    public final void setOnMapClickListener(View.OnClickListener listener) {
        this.mapClickListener = listener;
    }

}

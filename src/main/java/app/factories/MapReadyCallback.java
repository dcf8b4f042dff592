/*
 * Receives the GoogleMap once it is ready and acts on a target chosen by kind. Kind 0 animates the
 * camera to a Region. Any other kind wires the map into a MapView: the map is stored, a
 * MapViewInitJob configures it, and callbacks queued before readiness are handed over in a
 * NotifyMapReadyJob. Both jobs are launched in the view's coroutine scope.
 */
package app.factories;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;
import com.dorvono.peppersdk.model.view.Region;

import app.checkin.Logger;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.measurement.l3_2;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    /**
     * A Region for kind 0 and a MapView for any other kind. A mismatched target throws
     * ClassCastException in onMapReady.
     */
    public final Object target;

    public MapReadyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.kind) {
            case 0:
                {
                    // Centre the map on the region
                    Region region = (Region) this.target;
                    int unused = MapView.DEFAULT_VALUE;
                    googleMap.animateCamera(l3_2.A(new LatLng(region.getLatitude(), region.getLongitude()), 12.0F));
                    return;
                }
            default:
                {
                    MapView mapView = (MapView) this.target;
                    int unused = MapView.DEFAULT_VALUE;
                    Logger.debug("MapView", "onMapReady");
                    // Attach the map, then hand it to the callbacks queued before it was ready
                    synchronized (MapView.class) {
                        mapView.googleMap = googleMap;
                        BuildersKt.launch(mapView.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapViewInitJob(googleMap, mapView, null));
                        // The copy and clear happen together under the lock, so each queued
                        // callback is taken once. The job gets the copy rather than the live list,
                        // so the clear does not empty what it will notify.
                        List pendingCallbacks = CollectionsKt.toList(mapView.pendingCallbacks);
                        mapView.pendingCallbacks.clear();
                        BuildersKt.launch(mapView.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyMapReadyJob(pendingCallbacks, googleMap, null));
                    }
                    return;
                }
        }
    }
}

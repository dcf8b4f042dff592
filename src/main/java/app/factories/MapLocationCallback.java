/*
 * Handles the map becoming ready: it turns on the map's own-location layer when
 * PermissionHelper.checkPermission returns 0 for ACCESS_COARSE_LOCATION, then moves the camera to
 * the coordinates stored at construction.
 */
package app.factories;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.internal.measurement.l3_2;
import compat.PermissionHelper;
import app.debugconfig.m_2;

public final class MapLocationCallback implements OnMapReadyCallback {

    public final MapView mapView;
    /**
     * Set at construction with longitude and read only for the camera target once the map is
     * ready.
     */
    public final double latitude;
    public final double longitude;

    public MapLocationCallback(MapView mapView, double latitude, double longitude) {

        this.mapView = mapView;

        this.latitude = latitude;

        this.longitude = longitude;


    }

    @Override
    public final void onMapReady(GoogleMap map) {
        int defaultValue = MapView.DEFAULT_VALUE;
        View view = this.mapView;
        m_2.t(view, "this$0");
        m_2.t(map, "map");
        if (PermissionHelper.checkPermission(view.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.setMyLocationEnabled(true);
        }
        // moveCamera repositions at once rather than animating, and runs whether or not the
        // location layer was enabled.
        map.moveCamera(l3_2.A(new LatLng(this.latitude, this.longitude), 12.0F));
    }
}

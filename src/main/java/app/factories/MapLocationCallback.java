package app.factories;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MapLocationCallback implements OnMapReadyCallback {

    public final MapView mapView;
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
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(map, "map");
        // 0 equals PackageManager.PERMISSION_GRANTED; the my-location layer is enabled only when
        // coarse location is granted.
        if (ContextCompat.checkSelfPermission(view.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.setMyLocationEnabled(true);
        }
        // The camera moves to the stored coordinates whether or not permission was granted.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.latitude, this.longitude), 12.0F));
    }
}

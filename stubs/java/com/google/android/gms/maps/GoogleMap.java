// Stand-in for Google Maps (play-services-maps), whose map needs Google Play services, which the
// host lacks: only the members the app calls. A map is a plain view that draws nothing; its
// GoogleMap keeps what the app puts on it (markers, circles, camera, listeners), and a tap at a
// point (GoogleMap.tap) runs the app's own listeners as a finger on the map would.
package com.google.android.gms.maps;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map of a MapView: what is on it, where its camera looks, and who listens to it. */
public final class GoogleMap {
    public interface OnMarkerClickListener {
        /** True when the tap is handled; otherwise the map centres on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** Why the camera moves when the app or the map itself moves it (not a gesture). */
    private static final int REASON_API = 2;
    private static final int REASON_APP = 3;

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClick;
    private OnMapClickListener onMapClick;
    private OnCameraMoveStartedListener onCameraMoveStarted;
    /** The map's padding in pixels: left, top, right, bottom. */
    public final int[] padding = new int[4];

    GoogleMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options, circles);
    }

    /** The markers on the map, oldest first. */
    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    /** The circles on the map, oldest first. */
    public List<Circle> circles() {
        return new ArrayList<>(circles);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        move(update, REASON_APP);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Nothing is drawn, so the animation ends as soon as it starts. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        move(update, REASON_APP);
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void move(CameraUpdate update, int reason) {
        if (onCameraMoveStarted != null) {
            onCameraMoveStarted.onCameraMoveStarted(reason);
        }
        camera = update.from(camera, context.getResources().getDisplayMetrics().density);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The user's own position on the map, which needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStarted = listener;
    }

    /**
     * A finger's tap at this point: on the topmost marker there, the marker listener runs, and
     * unless it handles the tap the camera centres on the marker; off the markers, the map-click
     * listener runs.
     */
    public void tap(LatLng point) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition().equals(point)) {
                if (onMarkerClick == null || !onMarkerClick.onMarkerClick(marker)) {
                    move(CameraUpdateFactory.newLatLngZoom(point, camera.zoom), REASON_API);
                }
                return;
            }
        }
        if (onMapClick != null) {
            onMapClick.onMapClick(point);
        }
    }
}

// Stand-in for Google Maps (play-services-maps), whose map needs Google Play services, which the
// host lacks: only the members the app calls. A map is a plain view that draws nothing; its
// GoogleMap keeps what the app puts on it (markers, circles, camera, listeners), and a tap at a
// point (GoogleMap.tap) runs the app's own listeners as a finger on the map would.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view for a map, which draws nothing of its own; its GoogleMap keeps what is put on it. */
public class MapView extends FrameLayout {
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new GoogleMap(context);
    }

    /** Hands over the map on the main thread, after the caller's turn, as the maps library does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    // The activity's or fragment's lifecycle, which a map view is told of; nothing is drawn, so
    // there is nothing to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}

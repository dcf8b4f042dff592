// Stand-in for Google Maps (play-services-maps), whose map needs Google Play services, which the
// host lacks: only the members the app calls. A map is a plain view that draws nothing; its
// GoogleMap keeps what the app puts on it (markers, circles, camera, listeners), and a tap at a
// point (GoogleMap.tap) runs the app's own listeners as a finger on the map would.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition from(CameraPosition position, float density) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    /**
     * Moves the centre by this many pixels, right and down. The map is Web Mercator: at zoom z the
     * world is 256 * 2^z density-independent pixels wide.
     */
    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate() {
            @Override
            CameraPosition from(CameraPosition position, float density) {
                double world = 256.0 * density * Math.pow(2.0, position.zoom);
                double sin = Math.sin(Math.toRadians(position.target.latitude));
                double px = (position.target.longitude + 180.0) / 360.0 * world + x;
                double py = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + y;
                double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
                return new CameraPosition(new LatLng(latitude, px / world * 360.0 - 180.0), position.zoom);
            }
        };
    }
}

// Stand-in for Google Maps (play-services-maps), whose map needs Google Play services, which the
// host lacks: only the members the app calls. A map is a plain view that draws nothing; its
// GoogleMap keeps what the app puts on it (markers, circles, camera, listeners), and a tap at a
// point (GoogleMap.tap) runs the app's own listeners as a finger on the map would.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A move of the camera, from where it is to where it goes. */
public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** Where the camera goes from this position, on a screen of this density. */
    abstract CameraPosition from(CameraPosition position, float density);
}

// Stand-in for Google Maps (play-services-maps), whose map needs Google Play services, which the
// host lacks: only the members the app calls. A map is a plain view that draws nothing; its
// GoogleMap keeps what the app puts on it (markers, circles, camera, listeners), and a tap at a
// point (GoogleMap.tap) runs the app's own listeners as a finger on the map would.
package com.google.android.gms.maps;

import android.content.Context;

/** Gets the maps ready for the app; the plain stand-in needs nothing, so it always succeeds. */
public final class MapsInitializer {
    public enum Renderer { LATEST }

    /** Is told which renderer the maps use. */
    public interface OnMapsSdkInitializedCallback {
        void onMapsSdkInitialized(Renderer renderer);
    }

    private MapsInitializer() {
    }

    /** 0 (success); the callback, if any, is told the renderer asked for. */
    public static int initialize(Context context, Renderer renderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer);
        }
        return 0;
    }
}

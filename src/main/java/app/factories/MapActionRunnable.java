/*
 * Lets a MapView lifecycle call be queued as a Runnable: each instance holds the view and a fixed
 * kind, and run makes exactly that one call. The create step alone relaxes StrictMode while it
 * runs, and the pause step also cancels the view's coroutine scope.
 */
package app.factories;

import android.os.StrictMode;

import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Runs one lifecycle step of mapView, chosen by kind: 0 creates, 1 starts, 2 resumes,
 * 3 pauses, 4 stops, and any other value destroys.
 */
public final class MapActionRunnable implements Runnable {

    public final int kind;
    public final MapView mapView;

    public MapActionRunnable(MapView mapView, int kind) {

        this.kind = kind;

        this.mapView = mapView;


    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // permitAll lifts every StrictMode thread check while onCreate runs; the finally
                // block restores the saved policy even if onCreate throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
                try {
                    mapView.onCreate(null);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                break;
            }
            case 1: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                mapView.onStart();
                break;
            }
            case 2: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                mapView.onResume();
                break;
            }
            case 3: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                // Cancelling mapView.scope is final for that scope: coroutines later launched in
                // it are cancelled at once, and nothing here builds a new scope on resume.
                mapView.onPause();

                // Runs after the pause.
                CoroutineScopeKt.cancel(mapView.scope, null);
                break;
            }
            case 4: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                mapView.onStop();

                break;
            }
            default: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                mapView.onDestroy();

                break;
            }
        }
    }
}

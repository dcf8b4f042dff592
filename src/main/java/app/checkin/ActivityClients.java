/*
 * Wraps an activity's fused location and settings clients and turns location updates into an
 * Observable: each subscription registers an ObserverHolder as the callback, reports a
 * registration failure as an error, and unregisters the holder on disposal.
 */
package app.checkin;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import io.reactivex.Observable;

public final class ActivityClients {
    public final Activity activity;
    public final FusedLocationProviderClient signInClient;
    public final SettingsClient resolutionClient;

    public ActivityClients(Activity activity) {
        this.activity = activity;
        this.signInClient = LocationServices.getFusedLocationProviderClient(activity);
        this.resolutionClient = LocationServices.getSettingsClient(activity);
    }

    /**
     * Location updates for the request, delivered on the main thread. Disposing the subscription
     * removes the updates through CancelAction.
     */
    public final Observable<Location> requestLocationUpdates(LocationRequest request) {
        return Observable.create(emitter -> {
            ObserverHolder observerHolder = new ObserverHolder(emitter);
            // A registration failure goes through tryOnError, which drops the error instead of
            // rethrowing it when the subscriber has already disposed. Binding the failure listener
            // to the activity detaches it when the activity stops.
            this.signInClient.requestLocationUpdates(request, observerHolder, Looper.getMainLooper())
                    .addOnFailureListener(this.activity, emitter::tryOnError);
            emitter.setCancellable(new CancelAction(this, 0, observerHolder));
        });
    }
}

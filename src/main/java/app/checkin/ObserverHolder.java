package app.checkin;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import io.reactivex.ObservableEmitter;

/**
 * Wraps an emitter so it can serve as the listener key that CancelAction unregisters. Each
 * location result hands its newest location, the last in the list, to the emitter; an empty
 * result emits nothing.
 */
public final class ObserverHolder extends LocationCallback {
    public final ObservableEmitter observer;

    public ObserverHolder(ObservableEmitter observableEmitter) {
        this.observer = observableEmitter;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location lastLocation = result.getLastLocation();
        if (lastLocation != null && !this.observer.isDisposed()) {
            this.observer.onNext(lastLocation);
        }
    }
}

package app.checkin;

import io.reactivex.ObservableEmitter;

/**
 * Wraps an emitter so it can serve as the listener key that CancelAction unregisters.
 */
public final class ObserverHolder {
    public final ObservableEmitter observer;

    public ObserverHolder(ObservableEmitter observableEmitter) {
        this.observer = observableEmitter;
    }
}

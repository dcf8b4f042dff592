/*
 * Keeps the latest location from two sources in BehaviorSubjects, each starting with an empty
 * Optional. getLocation reads both current values synchronously and prefers the first source.
 * observe and getLocationUpdates merge the two streams with combineLatest for subscribers.
 */
package app.pepper.support;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;

import app.view.Optional;
import app.debugconfig.m_2;

/**
 * Holds the latest locations from two sources
 */

public final class LocationHolder {

    /**
     * Starts with Optional(null), so getValue returns a non-null wrapper from construction on, and
     * combineLatest can emit as soon as it is subscribed.
     */
    public final BehaviorSubject gpsSubject;
    public final BehaviorSubject networkSubject;

    public LocationHolder() {
        int flag = Optional.COMPANION;
        this.gpsSubject = BehaviorSubject.createDefault(new Optional(null));
        this.networkSubject = BehaviorSubject.createDefault(new Optional(null));
    }

    /** The first source's location if set, else the second's, else null. */
    public final Location getLocation() {
        Optional optional2 = (Optional) this.gpsSubject.getValue();
        if (optional2 != null) {
            Object value = optional2.value;
            if (value != null) {
                return (Location) value;
            }
        }
        // Reached when the first subject holds an empty Optional; for example, with gps empty and
        // network set, the network location is returned.
        Optional optional3 = (Optional) this.networkSubject.getValue();
        if (optional3 != null) {
            Object value = optional3.value;
            if (value != null) {
                return (Location) value;
            }
        }
        return null;
    }

    /** getLocationUpdates under the name the home screen observes the user's location by. */
    public final Observable observe() {
        return getLocationUpdates();
    }

    public final Observable getLocationUpdates() {
        Observable observable = Observable.combineLatest(this.gpsSubject, this.networkSubject, new SwitchBiFunction(CheckoutComparisons.FIRST_PRESENT, 8));
        m_2.s(observable, "combineLatest(...)");
        return observable;
    }
}

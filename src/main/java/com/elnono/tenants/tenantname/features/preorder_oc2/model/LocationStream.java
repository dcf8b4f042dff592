package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import com.dorvono.peppersdk.model.locations.Location;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The pre-order flow's location as the screen reads it: the location subject's stream, and its
 * current value, which the screen saves by id once the flow has loaded it.
 */
public final class LocationStream extends Observable<Location> {
    public final BehaviorSubject subject;

    public LocationStream(BehaviorSubject subject) {
        this.subject = subject;
    }

    public Location getValue() {
        return (Location) subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        subject.subscribe(observer);
    }
}
